/*
 * Routes a view click to one of two callbacks, chosen by the integer type. Type 0 passes a
 * category's settings to its holder's item callback, and any other value passes a product to its
 * adapter's product callback. target and payload are cast according to type, so a pair that does
 * not match the type throws ClassCastException on click.
 */
package app.adapters2;

import android.view.View;

import com.elmerio.model.CustomCategoriesModel;
import com.elmerio.model.components.Product;

import productscategory.ProductsAdapter;

import kotlin.jvm.functions.Function1;

// Dispatches a click to the handler selected by type.
public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object payload;

    public ItemClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                CustomCategoriesModel.CustomCategory item = (CustomCategoriesModel.CustomCategory) target;
                CategoryBannerViewHolder holder = (CategoryBannerViewHolder) payload;
                // Nothing is sent when the category has no settings or the holder has no callback
                // set.
                if (item.getSettings() != null) {
                    Function1 onItemClick = holder.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(item.getSettings());
                    }
                }
                return;
            default:
                ProductsAdapter adapter = (ProductsAdapter) target;
                Product selectedItem = (Product) payload;
                Function1 onProductClick = adapter.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(selectedItem);
                }
        }
    }
}
