/*
 * Binds the view_recycler_with_indicator layout, a LinearLayout root holding a list and a page
 * indicator, and passes both to PagerIndicatorBinding. mapBindings fills a three-slot array by id.
 * The private constructor tags the root and schedules one pass, which only clears the flag. The
 * class has no inflate method of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.nilecode.adelpharma.R;

/**
 * The view_recycler_with_indicator layout: a list with its page indicator. Binds no variables.
 */
public final class ViewRecyclerWithIndicatorBinding extends PagerIndicatorBinding {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.items_list, 1);
    viewsWithIds.put(R.id.indicator, 2);
  }

  public ViewRecyclerWithIndicatorBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ViewRecyclerWithIndicatorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The indicator from slot 2 is passed before the list from slot 1, matching the superclass's
    // parameter order.
    super(bindingComponent, root, (PagerIndicator) bindings[2], (RecyclerView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Sets the same R.id.dataBinding tag that setRootTag would set for a single root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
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
