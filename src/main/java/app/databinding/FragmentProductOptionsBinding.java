/*
 * Maps the options screen's list, footer, add button and progress cover, gives all but the add
 * button to FramedListBinding, and keeps that button as its own field. Words are only stored in
 * the inherited field; the single dirty flag records a pending pass, which executeBindings clears
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.nilecode.adelpharma.R;

/**
 * Binds the fragment_product_options layout: the options list, the footer with the add button and
 * the progress cover (frameContainer) shown while a request runs. It has no header.
 */
public class FragmentProductOptionsBinding extends FramedListBinding {

    /**
     * Slots 1 to 4 go to the list, footer, add button and progress cover; slot 0 is the root
     * frame, so 5 slots are mapped.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.item_list, 1);
        VIEW_IDS.put(R.id.footer_layout, 2);
        VIEW_IDS.put(R.id.add_to_cart_button, 3);
        VIEW_IDS.put(R.id.progress_par_container, 4);
    }

    @NonNull
    public final ElmerioTextWithIconView addToCartButton;

    private long dirtyFlags = -1L;

    public FragmentProductOptionsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FragmentProductOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets null for its first view, which this layout lacks, then the progress
        // cover, the list and the footer.
        super(bindingComponent, root, null, (FrameLayout) bindings[4], (RecyclerView) bindings[1],
                (ConstraintLayout) bindings[2]);
        this.addToCartButton = (ElmerioTextWithIconView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_options, parent, attachToParent);
    }

    @NonNull
    public static FragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        // No dirty bit or rebind follows, since no view in this binding reads the words.
        this.words = words;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; setting it makes hasPendingBindings true until the next
            // pass.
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
        synchronized (this) {
            // The layout has no binding expressions, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }
}
