/*
 * Binds a brands section layout: a title text view and a RecyclerView inside a root
 * ConstraintLayout are handed to the section base binding, which exposes them as fields. No
 * variables or observed fields are declared, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nilecode.adelpharma.R;
import com.elmerio.widgets.ElmerioTextView;

public final class BrandsSectionBinding extends SectionBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public BrandsSectionBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root, while 1 and 2 come from VIEW_IDS (tv_section_title and
    // rv_brands); the constructor casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private BrandsSectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2],
        (ElmerioTextView) bindings[1]);
    // Setting the root's tag to null clears its layout tag before the root view is tagged with
    // this binding.
    this.rootLayout.setTag(null);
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
    VIEW_IDS.put(R.id.tv_section_title, 1);
    VIEW_IDS.put(R.id.rv_brands, 2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
