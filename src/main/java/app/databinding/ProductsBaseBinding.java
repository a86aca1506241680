/*
 * Holds the four views of a product slider section: the products list, a separator line, an
 * auto-fitting section title and a show-all text. The views are fixed at construction. inflate
 * builds the binding from view_products_slider under the given parent and attaches it only when
 * attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.widgets.ElmerioTextView;
import com.nilecode.adelpharma.R;
import me.grantland.widget.AutofitTextView;

/**
 * The views of the view_products_slider layout that ProductSectionBinding2 binds.
 */
public abstract class ProductsBaseBinding extends ViewDataBinding {

    public final RecyclerView rvProducts;
    public final View separatorLine;
    public final AutofitTextView tvSectionTitle;
    public final ElmerioTextView tvShowAll;

    protected ProductsBaseBinding(Object bindingComponent, View root, RecyclerView rvProducts, View separatorLine, AutofitTextView tvSectionTitle, ElmerioTextView tvShowAll) {
        // Zero observed local fields, so this base watches no observable.
        super(bindingComponent, root, 0);
        this.rvProducts = rvProducts;
        this.separatorLine = separatorLine;
        this.tvSectionTitle = tvSectionTitle;
        this.tvShowAll = tvShowAll;
    }

    public static ProductsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_products_slider, parent, attachToParent);
    }
}
