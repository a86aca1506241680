package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nilecode.adelpharma.R;

/**
 * No bindable variables: o() sets the single bit 0x1 and i() only clears it, so no view is written
 * after construction.
 */
public final class ProductListBinding extends RefreshListBinding2 {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Slot 1 is the list from VIEW_IDS; slot 0 is the SwipeRefreshLayout root, the only view whose
    // tag is cleared.
    VIEW_IDS.put(R.id.rv_products, 1);
  }

  // Dirty Flag
  public long dirtyFlags = -1L;

  public ProductListBinding(View root, androidx.databinding.d_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private ProductListBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
    this.refreshLayout.setTag(null);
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
