/*
 * Binds a two-view option cell directly on ViewDataBinding, with no abstract parent. The
 * constructor pulls the image and name views out of the array that mapBindings builds and keeps
 * them in final fields. inflate goes through DataBindingUtil, which constructs this class for
 * cell_one_option_image. Pending work is one dirty bit under the object's monitor, and with no
 * variables declared, executeBindings writes nothing to the views.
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
 * Binds the cell_one_option_image layout: an option shown as an image with its name under it.
 */
public class CellOneOptionImageBinding extends ViewDataBinding {

    /**
     * The two views take slots 1 and 2; slot 0 is the root, hence the size 3 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final ElmerioTextView tvName;

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1, so a new binding
     * is always reported as pending before its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public CellOneOptionImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CellOneOptionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivImage = (ShapeableImageView) bindings[1];
        this.tvName = (ElmerioTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the root view lead back to this binding on later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CellOneOptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // For example, inflating into a RecyclerView with the parent given and attachToParent
        // false keeps the XML layout params without adding the view to the list yet.
        return DataBindingUtil.inflate(inflater, R.layout.cell_one_option_image, parent, attachToParent);
    }

    @NonNull
    public static CellOneOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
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
        // Rejects every variable id by returning false, as the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does; afterwards hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }
}
