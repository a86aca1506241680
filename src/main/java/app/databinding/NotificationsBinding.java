/*
 * Binds the notifications screen: a SwipeRefreshLayout around a RecyclerView, plus empty-state and
 * login views, driven by a NotificationsViewModel. The dirty bits are 1 for the view model's
 * loadingState LiveData, 2 for setViewModel and 4 for invalidateAll. executeBindings reads the
 * view model and registers its loadingState, so later emissions come back through onFieldChange as
 * bit 1. It binds the adapter only when the view model or everything changed, and it sets the
 * refresh spinner from the loading value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.view.emptyStateView.EmptyStateView;

import app.adapters.ComposeUtils;
import app.callbacks.NotificationsAdapter;

public final class NotificationsBinding extends NotificationsBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public NotificationsBinding(View root, DataBindingComponent bindingComponent) {
    // Slots 1 and 2 (the refresh layout and the recycler) come from layout tags; VIEW_IDS supplies
    // slots 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LoginView) bindings[4], (EmptyStateView) bindings[3],
        (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
    final ConstraintLayout mainView = (ConstraintLayout) bindings[0];
    mainView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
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
      case 0:
        // Local field 0 is the loadingState LiveData registered in executeBindings.
        return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingState,
      int fieldId) {
    switch (fieldId) {
      // Only field id 0 dirties the binding; any other id returns false and causes no rebind.
      case 0:
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    Boolean isLoadingViewModelLoadingStateValueNullable = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    NotificationsViewModel viewModel = this.viewModel;
    boolean viewModelLoadingStateValue = false;
    NotificationsAdapter viewModelNotificationsAdapter = null;
    androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingState = null;

    // Mask 7 runs for any of the three bits, so a loading change alone still re-reads the view
    // model and re-registers the LiveData.
    if ((dirtyFlags & 7) != 0) {



        if (viewModel != null) {
          // read viewModel.notificationsAdapter
          viewModelNotificationsAdapter = viewModel.notificationsAdapter;
        }


        if (viewModel != null) {
          // read viewModel.loadingState
          viewModelLoadingState = viewModel.loadingState;
        }
        // Registering on every pass moves observation from a previous view model's LiveData to the
        // current one; with a null view model, slot 0 is registered with null.
        updateLiveDataRegistration(0, viewModelLoadingState);


        // A null LiveData or a null value leaves loading false, so the spinner is hidden.
        isLoadingViewModelLoadingStateValueNullable = (viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null;
        if (isLoadingViewModelLoadingStateValueNullable != null) {
          viewModelLoadingStateValue = isLoadingViewModelLoadingStateValueNullable;
        }
    }
    // Mask 6 skips bit 1: when only loadingState emits (flags 1), the adapter is not rebound and
    // only setRefreshing runs.
    if ((dirtyFlags & 6) != 0) {

        ComposeUtils.bindAdapter(this.recyclerView, viewModelNotificationsAdapter);
    }
    if ((dirtyFlags & 7) != 0) {

        this.refreshLayout.setRefreshing(viewModelLoadingStateValue);
    }
  }

  @Override
  public final void setViewModel(NotificationsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  static {
    VIEW_IDS.put(R.id.notification_empty_state, 3);
    VIEW_IDS.put(R.id.btn_login, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
