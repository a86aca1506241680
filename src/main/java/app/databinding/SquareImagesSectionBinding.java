/*
 * Maps a section layout with a separator line, a section title and a recycler view of square
 * images into a four-slot array and passes the views to the superclass. No variables are bound:
 * invalidateAll sets one constant bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class SquareImagesSectionBinding extends RecyclerTextBinding {
  /**
   * Ids map to slots 1 to 3; slot 0 is the outer constraint layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public SquareImagesSectionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private SquareImagesSectionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass takes the recycler view first, then the separator and the title, so slot 3 is
    // passed before slots 1 and 2.
    super(bindingComponent, root, (RecyclerView) bindings[3], (View) bindings[1],
        (ElmerioTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With nothing to evaluate, hasPendingBindings is true only between invalidateAll and the next
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever asks for a rebind.
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  static {
    sViewsWithIds.put(R.id.separator_line, 1);
    sViewsWithIds.put(R.id.tv_section_title, 2);
    sViewsWithIds.put(R.id.rv_square_images, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
