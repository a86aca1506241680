/*
 * Binds the attachment item layout, whose root ConstraintLayout holds one ShapeableImageView, and
 * hands both views to ImageCardBinding. The constructor maps the views, registers itself on the
 * root and marks itself dirty. With no data to apply, each later binding pass only resets the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * Has no bindable variables, so there is only one dirty bit (0x1): invalidateAll() sets it and executeBindings() just clears
 * it without touching any view.
 */
public final class AttachmentItemBinding extends ImageCardBinding {

  /**
   * Maps the image view's id to slot 1 of the array that mapBindings fills. Slot 0 is the root, so
   * the array has two entries.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.iv_attachment, 1);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public AttachmentItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private AttachmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);
    // Removes the layout tag that mapBindings used to find the root card. The image view was found
    // by id and carries no such tag.
    this.cardLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
