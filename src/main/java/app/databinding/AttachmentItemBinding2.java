/*
 * Binds an attachment row with no variables. The constructor maps the layout's views into an
 * array, hands the two text views to the base, registers itself on the root and marks itself
 * dirty. With nothing to bind, executeBindings only clears the flag, and every variable or field
 * change is refused by returning false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class AttachmentItemBinding2 extends TitleSubtitleBindingBase {

  public static final SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
   * any pass runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_attachment_image, 1);
    viewsWithIds.put(R.id.tv_attachment_name, 2);
    viewsWithIds.put(R.id.tv_open_attachment, 3);
  }

  public AttachmentItemBinding2(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills four slots: slots 1 to 3 come from the ids in viewsWithIds, and slot 0 is
    // the ConstraintLayout root found by its binding tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }
  private AttachmentItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets 0x1 and schedules a rebind, so hasPendingBindings stays true until the first
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
