/*
 * Sends a click to one of two hosts, chosen by selector, and casts host and item only at click
 * time, so a mismatched pair throws ClassCastException. Selector 0 passes a Settings object's
 * category id and type to a slider view's category callback. Any other selector makes a product
 * info fragment show its size guides, or, when it has none, send a request with code 19 for the
 * captured product's id.
 */
package app.ui.home;

import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.Settings;

import java.util.Collection;

import common.ClickTarget;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    public final int selector;
    public final ClickTarget host;
    public final Object item;

    /**
     * The selector comes last here, unlike ActionClickListener, which takes it first.
     */
    public SettingsClickListener(ClickTarget host, Object item, int selector) {
        this.selector = selector;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0: {

                // ----------------------------------------------------------------------
                // [0] SHOW ALL BUTTON TAP
                // ----------------------------------------------------------------------
                ProductsSliderView productsSliderView = (ProductsSliderView) host;
                Settings settings = (Settings) item;
                Intrinsics.checkNotNullParameter(productsSliderView, "this$0");
                // With no callback set, the tap does nothing.
                kotlin.jvm.functions.Function2 value = productsSliderView.getArgOnCategoryClick$app_automation_appRelease();
                if (value != null) {
                    value.invoke(settings.getCategoryId(), settings.getType());
                    break;
                }
                break;
            }

            default: {
                // ----------------------------------------------------------------------
                // SIZE GUIDE BUTTON TAP
                // ----------------------------------------------------------------------
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) host;
                ProductDetails productDetails = (ProductDetails) item;
                int i = ProductInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(productDetails, "$theProduct");

                // The size guides come from the fragment's own productDetails field, not from the
                // captured item. The item only supplies the id for the request.
                ProductDetails productDetails2 = productInfoFragment.productDetails;
                Collection sizeGuidesList;
                if (productDetails2 != null) {
                    sizeGuidesList = productDetails2.getSizeGuidesList();
                } else {
                    sizeGuidesList = null;
                }

                Long id3;
                // A null list and an empty list are treated the same. Both send the code 19
                // request instead of opening the guide.
                if (sizeGuidesList == null || sizeGuidesList.isEmpty()) {
                    id3 = productDetails.getId();
                    // Throws NullPointerException when the captured product has no id.
                    Intrinsics.checkNotNull(id3);
                    productInfoFragment.sendWishlistRequest(19, id3);
                    break;
                }

                ProductDetails productDetails3 = productInfoFragment.productDetails;
                // Re-reads the fragment field and passes its current size guide list.
                productInfoFragment.showSizeGuide(productDetails3 != null ? productDetails3.getSizeGuidesList() : null);
                break;
            }
        }
    }
}
