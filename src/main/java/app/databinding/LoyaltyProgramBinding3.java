/*
 * Keeps a swipe-refresh layout and its recycler view in step with a loyalty-program view model.
 * Setting the view model, or a change in its loadingState LiveData, marks dirty bits.
 * executeBindings snapshots those bits, reads the view model's loadingState and callbacks, and
 * pushes the adapter to the recycler view and the refresh flag to the layout. loadingState is
 * observed through local field 0, so its changes come back through onFieldChange and rerun only
 * the refresh-flag step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;
import app.loyalty.LoyaltyAdapter;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;

public final class LoyaltyProgramBinding3 extends LoyaltyProgramBinding2 {
  public long mDirtyFlags = -1L;

  public LoyaltyProgramBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // No id table is given, so both slots are filled from the views' binding tags: slot 0 is the
    // refresh layout and slot 1 the recycler view.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // Receives the views mapped from the layout before they are handed to the superclass.
  private LoyaltyProgramBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
    // Clears the tags that mapping relied on once the views are held.
    recyclerView.setTag(null);
    refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by a setter or a LiveData change during this
    // pass are kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoyaltyProgramViewModel viewModel = this.viewModel;
    boolean loadingStateGetValue = false;
    androidx.lifecycle.MutableLiveData<Boolean> loadingState = null;
    Boolean loadingStateValue = null;
    LoyaltyAdapter adapterUtilsBindAdapter2 = null;

    // Mask 0x7 covers all three bits, so any change rereads the view model. With a null view
    // model, both loadingState and the adapter stay null.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((viewModel) != (null)) {
          // read viewModel.loadingState
          loadingState = viewModel.loadingState;
          // read viewModel.callbacks
          adapterUtilsBindAdapter2 = viewModel.callbacks;
        }
        // Registers the observer on the current loadingState, or drops it when loadingState is
        // null, so a replaced view model no longer drives this layout.
        updateLiveDataRegistration(0, loadingState);


        if ((loadingState) != (null)) {
          // read viewModel.loadingState.getValue()
          loadingStateValue = loadingState.getValue();
        }
        // A null LiveData value leaves the refresh flag false instead of unboxing null.
        if (loadingStateValue != null) {
          loadingStateGetValue = loadingStateValue;
        }
    }
    // Mask 0x6 skips the loadingState bit. A change that reports only 0x1 gives 0x1 & 0x6 = 0, so
    // the adapter is not bound again just because loading toggled.
    if ((dirtyFlags & 0x6L) != 0) {

        ComposeUtils.bindAdapter(this.recyclerView, adapterUtilsBindAdapter2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.refreshLayout.setRefreshing(loadingStateGetValue);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only the constant bit 0x4, which passes both the 0x6 and 0x7 masks, so a full pass
      // binds both the adapter and the refresh flag.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
    // Only field id 0 marks bit 0x1 and returns true so that a rebind is scheduled; any other id
    // leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void setViewModel(LoyaltyProgramViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 passes both masks, so a new view model rebinds the adapter, re-registers the
      // LiveData observer and resets the refresh flag.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always reports the variable as not handled; the view model is set through setViewModel.
    return false;
  }
}
