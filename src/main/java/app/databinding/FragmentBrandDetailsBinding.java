/*
 * Finds the brand screen's list and empty state view and hands them to the EmptyListBinding
 * superclass, keeping no views of its own. Words are only stored, in the inherited field, and
 * executeBindings sets no view; the dirty flag merely records whether a pass is pending.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.nilecode.adelpharma.R;

/**
 * Binds the fragment_brand_details layout: the brand's products list and its empty state, as the
 * list binding that the brand's product answers fill.
 */
public class FragmentBrandDetailsBinding extends EmptyListBinding {

    /**
     * The list takes slot 1 and the empty state slot 2; slot 0 is the root frame, hence the 3
     * slots below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.empty_state, 2);
    }

    private long dirtyFlags = -1L;

    public FragmentBrandDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentBrandDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets null as its first view, which this layout does not map, then the
        // empty state and the list from slots 2 and 1.
        super(bindingComponent, root, null, (EmptyStateView) bindings[2], (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brand_details, parent, attachToParent);
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void setWords(@Nullable LanguageWords languageWords) {
        // Stores the words without setting a dirty bit or requesting a rebind, since no view here
        // reads them.
        this.words = languageWords;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; the layout has no expressions, so nothing is written to the views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
