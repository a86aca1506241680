/*
 * Builds the square image cell binding from an inflated view. mapBindings fills a four-slot array
 * whose slot 0 is the root, and the constructor passes that root as mainView and the three views
 * with IDs as container, image and title. A single dirty bit guarded by the object's monitor
 * tracks pending work. invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * Binds the cell_square_images layout; it has no variables, so a rebind only clears the dirty flag.
 */
public class CellSquareImagesBinding2 extends CellSquareImagesBinding {

    /**
     * container, rounder_image and tv_title take slots 1 to 3. The root is not listed because
     * mapBindings puts it in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rounder_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1, so the binding
     * reads as pending from creation on.
     */
    private long dirtyFlags = -1L;

    public CellSquareImagesBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellSquareImagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mainView is slot 0, the root itself, so mainView and getRoot() give the same view.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (ShapeableImageView) bindings[2],
                (ElmerioTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the layout tag is cleared, so the root's tag ends up holding this binding.
        setRootTag(root);
        invalidateAll();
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
        // Returns false for any id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written during a rebind.
            dirtyFlags = 0L;
        }
    }
}
