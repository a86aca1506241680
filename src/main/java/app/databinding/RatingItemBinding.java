/*
 * Binds a rating row: a ConstraintLayout root holding a start icon, a name, a rating text with an
 * icon and an end icon, all passed to IconTextBinding. The constructor maps the views, clears the
 * root's layout tag, registers itself on the root and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

/**
 * No bindable variables: the only bit is 0x1 from invalidateAll(), and executeBindings() clears it without writing to any
 * view, so hasPendingBindings() reports pending work only until the next executeBindings().
 */
public final class RatingItemBinding extends IconTextBinding {

  public static final SparseIntArray VIEW_IDS;

  static {
    // All four child views are found by id in slots 1 to 4. With the root in slot 0, that gives
    // the count of 5 passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_start_icon, 1);
    VIEW_IDS.put(R.id.tv_name, 2);
    VIEW_IDS.put(R.id.tv_rating_successful, 3);
    VIEW_IDS.put(R.id.tv_end_icon, 4);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public RatingItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private RatingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the slots in the order 4, 2, 3, 1: end icon, name, rating text, start
    // icon. Only the root's tag is cleared afterwards, since id-mapped views carry no binding tag.
    super(bindingComponent, root, (ElmerioIcons) bindings[4], (ElmerioTextView) bindings[2], (ElmerioTextWithIconView) bindings[3],
        (ElmerioIcons) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
