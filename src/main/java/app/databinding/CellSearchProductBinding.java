/*
 * Binds a search-result cell. mapBindings finds the image, price, subtitle and previous-price
 * views by ID, and the private constructor casts each slot to its view type and stores it in a
 * final field. The root loses its layout tag and gains this binding as its tag, then invalidateAll
 * schedules the first rebind. With no variables declared, a rebind only clears the single dirty
 * bit, so the views keep whatever values are set on them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * Binds the cell_search_product layout: a product in the search results.
 */
public class CellSearchProductBinding extends ViewDataBinding {

    /**
     * Four IDs in slots 1 to 4 plus the root in slot 0 give the size 5 passed to mapBindings.
     * Adding a view means a new slot and a larger size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.price_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.tv_previous_price, 4);
    }

    @NonNull
    public final ShapeableImageView ivProduct;

    @NonNull
    public final ElmerioTextView priceView;

    @NonNull
    public final ElmerioTextView subtitleView;

    @NonNull
    public final ElmerioTextView tvPreviousPrice;

    private long dirtyFlags = -1L;

    public CellSearchProductBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CellSearchProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, since this binding watches no observable objects.
        super(bindingComponent, root, 0);
        this.ivProduct = (ShapeableImageView) bindings[1];
        this.priceView = (ElmerioTextView) bindings[2];
        this.subtitleView = (ElmerioTextView) bindings[3];
        this.tvPreviousPrice = (ElmerioTextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets a later lookup from the root view return this binding rather than bind the tree
        // again.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_search_product, parent, attachToParent);
    }

    @NonNull
    public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the XML layout
        // params on the root are ignored.
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so a check on another
            // thread sees either the set flag or the cleared flag.
            dirtyFlags = 0L;
        }
    }
}
