/*
 * Binds a product list layout: a SwipeRefreshLayout root wrapping a RecyclerView, both handed to
 * RefreshListBinding2. The constructor maps the two views, clears the root's layout tag and
 * registers itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nilecode.adelpharma.R;

/**
 * No bindable variables: invalidateAll() sets the single bit 0x1 and executeBindings() only clears it, so no view is written
 * after construction.
 */
public final class ProductListBinding extends RefreshListBinding2 {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // The list is found by id in slot 1. Slot 0 is the root, so mapBindings gets a count of 2.
    VIEW_IDS.put(R.id.rv_products, 1);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public ProductListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
    this.refreshLayout.setTag(null);
    // Registering under R.id.dataBinding lets the binding be retrieved later from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Returns false because there are no observed fields whose change could require a rebind.
   */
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
