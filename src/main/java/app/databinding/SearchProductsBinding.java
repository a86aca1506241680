/*
 * Concrete binding for a product search layout: the constructor maps three views and passes the
 * RecyclerView and the SearchBarView to SearchBarBinding in that order. It then clears the root's
 * tag, tags the root with itself and invalidates. With no variables to bind, executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public final class SearchProductsBinding extends SearchBarBinding {
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        IDS.put(R.id.search_bar_view, 1);
        IDS.put(R.id.rv_products, 2);
    }

    public SearchProductsBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the LinearLayout root comes from its tag at slot 0, and the search bar and
        // product list come from IDS at 1 and 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, IDS));
    }

    // Takes the views collected once by mapBindings
    private SearchProductsBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(
                bindingComponent,
                view,
                ((RecyclerView) views[2]),
                ((SearchBarView) views[1])
        );
        ((LinearLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBindingComponent, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, since there are no variables.
        return false;
    }
}
