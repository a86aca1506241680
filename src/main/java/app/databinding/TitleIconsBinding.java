/*
 * Maps a row with a start icon, a name text and an end icon into a four-slot array and hands the
 * views to the superclass. Nothing is bound from variables, so the dirty flag only marks that a
 * pass is due after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class TitleIconsBinding extends IconTextBinding4 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public TitleIconsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private TitleIconsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass takes the root view first and the binding component last. Among the views,
    // the end icon in slot 3 comes before the start icon in slot 1 and the name in slot 2.
    super(root, (ElmerioIcons) bindings[3], (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2],
        bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // A pass has no expressions, so it only clears the flags.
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
    // Returns false for every field, since this binding observes nothing.
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  static {
    sViewsWithIds.put(R.id.tv_start_icon, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_end_icon, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
