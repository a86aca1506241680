/*
 * Binds a product section layout: a separator, an autofit title, a show-all text and a product
 * RecyclerView inside a root ConstraintLayout, aligned by a Barrier. The views go to the products
 * base binding. There are no variables or observed fields, so invalidateAll only sets bit 1 and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

import me.grantland.widget.AutofitTextView;

public final class ProductSectionBinding2 extends ProductsBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ProductSectionBinding2(View root, DataBindingComponent bindingComponent) {
    // Six slots: 0 is the root, and 1 to 5 come from VIEW_IDS in the order separator, title,
    // show-all, barrier, recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private ProductSectionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor: recycler (5), separator (1), title (2),
    // show-all (3).
    super(bindingComponent, root, (RecyclerView) bindings[5], (View) bindings[1],
        (AutofitTextView) bindings[2], (ElmerioTextView) bindings[3]);
    final Barrier barrier = (Barrier) bindings[4];
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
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
    VIEW_IDS.put(R.id.separator_line, 1);
    VIEW_IDS.put(R.id.tv_section_title, 2);
    VIEW_IDS.put(R.id.tv_show_all, 3);
    VIEW_IDS.put(com.nilecode.adelpharma.R.id.barrier, 4);
    VIEW_IDS.put(R.id.rv_products, 5);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
