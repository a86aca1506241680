/*
 * Binds a map screen (a map view, a select-location button and a loading view as root) with no
 * variables. The constructor maps three slots, hands them to the base, clears the root view's tag,
 * registers itself on the root and marks itself dirty. executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.nilecode.adelpharma.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public final class MapLocationBinding2 extends MapBindingBase {

  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.map_view, 1);
    viewsWithIds.put(R.id.btn_select_location, 2);
  }

  public MapLocationBinding2(View root, DataBindingComponent bindingComponent) {
    // Slots 1 and 2 come from the id table, and slot 0, the root loading view, from its binding
    // tag.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }
  private MapLocationBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ElmerioTextView) bindings[2], (ConstraintLoadingView) bindings[0], (MapView) bindings[1]);
    // Only loadingView carries a binding tag to clear; the map view and button were found by id.
    this.loadingView.setTag(null);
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
      // hasPendingBindings reports true from here until the next executeBindings pass resets the
      // flag.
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
