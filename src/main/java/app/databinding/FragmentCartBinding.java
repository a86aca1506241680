/*
 * Builds the cart screen's binding from nine mapped slots: the root, two included data binding
 * layouts, and six views found by id, one of which is wrapped through a view binding. Everything
 * is handed to the RefreshListBinding superclass, and the two included bindings are linked to this
 * one, so their rebinds and pending state run through it. Words go only to the header binding.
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
import com.nilecode.adelpharma.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

/**
 * Binds the fragment_cart layout: the cart's list with its pull-to-refresh, empty and loading
 * states, the secondary list, and its three included parts (the free shipping bar, the loyalty
 * points row and the totals with the coupon and complete-order buttons).
 */
public class FragmentCartBinding extends RefreshListBinding {

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 (the root) includes two layouts: the loyalty row fills slot 1 and the cart total
        // slot 2, each bound as its own data binding.
        INCLUDES.setIncludes(0, new String[] {"view_change_loyalty_point", "view_cart_total"},
                new int[] {1, 2}, new int[] {R.layout.view_change_loyalty_point, R.layout.view_cart_total});
        // The remaining ids take slots 3 to 8, making 9 slots in all with the root.
        VIEW_IDS.put(R.id.refresh_layout, 3);
        VIEW_IDS.put(R.id.content_list, 4);
        VIEW_IDS.put(R.id.empty_state, 5);
        VIEW_IDS.put(R.id.loading_view, 6);
        VIEW_IDS.put(R.id.secondary_list, 7);
        VIEW_IDS.put(R.id.cart_footer, 8);
    }

    private long dirtyFlags = -1L;

    public FragmentCartBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private FragmentCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footer in slot 8 is a plain view, so FooterBinding.bind wraps it, and that call
        // throws if one of the footer's three children is missing.
        super(bindingComponent, root, (EmptyStateView) bindings[5], (ConstraintLoadingView) bindings[6],
                (RecyclerView) bindings[4], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[3],
                (TextIconsBinding) bindings[2], FooterBinding.bind((View) bindings[8]),
                (LoyaltyBindingBase) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Making this the containing binding sends the included bindings' rebind requests through
        // this one.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.bottomBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWords(LanguageWords words) {
        // Only headerBinding receives the words; this binding sets no flag of its own for them.
        this.words = words;
        headerBinding.setWords(words);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_cart, parent, attachToParent);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, even when this binding's own flag is
        // 0.
        return headerBinding.hasPendingBindings() || bottomBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included bindings' pending passes after the own flag is cleared, header first.
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomBinding);
    }
}
