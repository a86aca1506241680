/*
 * Binds a constraint-layout error message that holds a text view and an icon, with no bound
 * variables. The constructor maps the layout's views into a three-slot array, passes the root
 * layout to the superclass and marks one constant dirty bit. executeBindings then only clears the
 * flags, since there is nothing to compute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class ErrorMessageBinding extends LayoutBaseBinding {
  /**
   * Maps the ids of the text and icon views to slots 1 and 2 of the array that mapBindings fills;
   * slot 0 holds the view passed on as rootLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public ErrorMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private ErrorMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    ImageView iconView = (ImageView) bindings[2];
    ElmerioTextView messageView = (ElmerioTextView) bindings[1];
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * There are no expressions to evaluate, so a pass only resets the flags and hasPendingBindings
   * turns false.
   */
  @Override
  public final void executeBindings() {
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
    return false;
  }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  static {
    sViewsWithIds.put(R.id.tv_message, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
