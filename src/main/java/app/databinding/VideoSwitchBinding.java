/*
 * Binds a media item (an image, a play overlay icon and a 3D switch in a ConstraintLayout) with no
 * variables. The constructor maps four slots, clears the root's tag, registers itself on the root
 * and marks itself dirty. executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;

public final class VideoSwitchBinding extends SwitchBindingBase {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_image, 1);
    viewsWithIds.put(R.id.btn_play_overlay, 2);
    viewsWithIds.put(R.id.switch_3d, 3);
  }

  public VideoSwitchBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: 1 to 3 come from the id table, and slot 0, the root, from its binding tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }
  private VideoSwitchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base receives the views in its own order: overlay icon (slot 2), image (slot 1), switch
    // (slot 3).
    super(bindingComponent, root, (ElmerioIcons) bindings[2], (ImageView) bindings[1], (Switch) bindings[3]);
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
      // The single flag bit exists only so hasPendingBindings reports true until the next pass.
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
