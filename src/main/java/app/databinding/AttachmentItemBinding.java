package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nilecode.adelpharma.R;

/**
 * Has no bindable variables, so there is only one dirty bit (0x1): o() sets it and i() just clears
 * it without touching any view.
 */
public final class AttachmentItemBinding extends ImageCardBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.iv_attachment, 1);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public AttachmentItemBinding(View root, androidx.databinding.d_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private AttachmentItemBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    // Slot 1 comes from VIEW_IDS (iv_attachment) and slot 0 is the root container, the only view
    // whose tag is cleared.
    super(bindingComponent, root, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0]);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    o();
  }

  @Override
  public final boolean r(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void o() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    t();
  }

  @Override
  public final boolean m() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
