/*
 * Maps the comments screen's refresh layout and list into fields at construction and otherwise
 * binds nothing. The dirty flag only tracks whether a pass is pending: invalidateAll sets it and
 * asks for a rebind, and executeBindings just clears it, since the layout has no expressions to
 * apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nilecode.adelpharma.R;

/**
 * Binds the fragment_all_comments layout: the comments list under pull-to-refresh.
 */
public class FragmentAllCommentsBinding extends ViewDataBinding {

    /**
     * Ids to array slots; slot 0 is the root frame, so the refresh layout and list take 1 and 2,
     * and mapBindings needs 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView list;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentAllCommentsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAllCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.list = (RecyclerView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_comments, parent, attachToParent);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root itself.
     */
    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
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

    /**
     * No variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
