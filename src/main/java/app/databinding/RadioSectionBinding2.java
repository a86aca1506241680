/*
 * Binds a titled radio group section and gives its border text view a background shape.
 * invalidateAll sets bit 0x1, the only bit executeBindings checks, and no variable ever sets a
 * bit. setBackgroundShape therefore runs on the first pass after construction and after each later
 * invalidateAll, and on no other pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;
import app.adapters.ComposeUtils;

public final class RadioSectionBinding2 extends RadioSectionBindingBase {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_section, 2);
    viewsWithIds.put(R.id.radio_group, 3);
  }

  public RadioSectionBinding2(View root, DataBindingComponent bindingComponent) {
    // Four slots: the section title and radio group are found by id, and the LinearLayout root and
    // border view (slot 1) by binding tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }
  private RadioSectionBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RadioGroup) bindings[3], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Clears the tag mapBindings used to find the border view, the one view this binding styles.
    this.tvBorder.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The colour is read from the lighter_border resource through the view's context at bind
      // time; the numeric arguments go to ComposeUtils unchanged.
      ComposeUtils.setBackgroundShape(this.tvBorder, ViewDataBinding.getColorFromResource(this.tvBorder, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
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
