/*
 * Binds a notification row (icon, title, subtitle and date views inside a ConstraintLayout root)
 * with no variables. The constructor maps five slots, clears the root's tag, registers itself on
 * the root and marks itself dirty. executeBindings only resets the flag, and all variable and
 * field changes are refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public final class NotificationItemBinding extends IconTextBindingBase {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_icon, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_sub_title, 3);
    viewsWithIds.put(R.id.tv_date, 4);
  }

  public NotificationItemBinding(View root, DataBindingComponent bindingComponent) {
    // Five slots: 1 to 4 come from the id table, and slot 0, the root, from its binding tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }
  private NotificationItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // This base takes the root first and the binding component last. The views arrive as icon
    // (slot 1), date (slot 4), subtitle (slot 3), title (slot 2), not in slot order.
    super(root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // Sets the only flag bit used here and schedules a pass that just clears it again.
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
