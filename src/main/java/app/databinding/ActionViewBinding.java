/*
 * Binds a layout whose root ConstraintLayout holds one view with id action_view, and passes that
 * view to the base binding. It declares no variables and no observable fields, so the dirty flag
 * only moves between the full-invalidation bit and zero, and executeBindings has nothing to push
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextWithIconView;

public final class ActionViewBinding extends ActionBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ActionViewBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills a two-slot array: slot 0 is the root, and slot 1 is the view that VIEW_IDS
    // maps from action_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private ActionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ElmerioTextWithIconView) bindings[1]);
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Registering the binding under R.id.dataBinding lets the root view be mapped back to this
    // binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object object, int fieldId) {
    switch (index) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  static {
    VIEW_IDS.put(R.id.action_view, 1);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
