/*
 * Binds the add-to-cart layout. The constructor maps the inflated view tree into a five-slot
 * array. It hands the included cart-total layout, the loader container and the options list to the
 * base class, then registers itself on the root view. The cart-total include becomes an
 * AddToCartViews holder by looking up each required child, and a missing child aborts construction
 * with an exception. The layout has no variables, so the dirty flag only records whether the
 * first, empty binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class AddToCartBinding extends AddToCartBindingBase {

    /**
     * Maps the ids of views found by id, not by binding tag, to their slots in the mapBindings
     * array. Slots 0 and 1 are the tagged card and linear layout, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1. Zero
     * means no binding pass is pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cart_total_view, 2);
        VIEW_IDS.put(R.id.loader_container, 3);
        VIEW_IDS.put(R.id.rv_options, 4);
    }

    public AddToCartBinding(View root, DataBindingComponent component) {
        // Five slots: the two tagged views plus the three ids registered in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private AddToCartBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 may be null, and bindCartTotalView then passes null on to the base class. Slots 3
        // and 4 are cast directly.
        super(component, root, bindCartTotalView(bindings[2]), (FrameLayout) bindings[3],
                (RecyclerView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registering the binding on the root view lets DataBindingUtil.getBinding find it from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    // Binds the included cart total layout; a missing required child view throws
    private static AddToCartViews bindCartTotalView(Object included) {
        if (included == null) {
            return null;
        }
        View view = (View) included;
        // missingId always holds the id about to be looked up, so a failed lookup leaves it naming
        // that view. For example, if btn_add and btn_add_cart are found but btn_sub is not, the
        // exception names btn_sub.
        int missingId = R.id.btn_add;
        ElmerioIcons addButton = (ElmerioIcons) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_add);
        if (addButton != null) {
            missingId = R.id.btn_add_cart;
            ConstraintLayout addToCartButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_add_cart);
            if (addToCartButton != null) {
                missingId = R.id.btn_sub;
                ElmerioIcons subtractButton = (ElmerioIcons) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_sub);
                if (subtractButton != null) {
                    missingId = R.id.guide_line_33;
                    Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guide_line_33);
                    if (guideline != null) {
                        missingId = R.id.quantity_view;
                        ConstraintLayout quantityView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.quantity_view);
                        if (quantityView != null) {
                            missingId = R.id.tv_add_to_cart_title;
                            ElmerioAutoTextSizeView addToCartTitle = (ElmerioAutoTextSizeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_add_to_cart_title);
                            if (addToCartTitle != null) {
                                missingId = R.id.tv_count;
                                TextView countView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_count);
                                if (countView != null) {
                                    missingId = R.id.tv_total;
                                    ElmerioTextView totalView = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_total);
                                    if (totalView != null) {
                                        // Reached only when all eight children were found. The
                                        // include's own root view is cast to ConstraintLayout.
                                        return new AddToCartViews((ConstraintLayout) view, addButton,
                                                addToCartButton, subtractButton, guideline, quantityView,
                                                addToCartTitle, countView, totalView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id to its resource name, so the message says which child is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because this layout has no bound expressions to apply.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released. It schedules a later executeBindings pass rather than
        // running one here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
