package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;
import app.ui.settings.SettingsAdapter;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.nilecode.adelpharma.R;

/**
 * The settings tab (fragment_settings): the view model's settings list in a pull-to-refresh that
 * follows its loading state. Dirty bits: 1 the loading state changed, 2 the view model was
 * replaced, 4 full invalidation.
 */
public final class FragmentSettingsBinding extends SettingsBinding {
  public long dirtyFlags = -1L;

  public FragmentSettingsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[1], bindingComponent);
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    this.settingsList.setTag(null);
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
  protected final boolean onFieldChange(int index, Object object, int fieldId) {
    if (index == 0 && fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SettingsViewModel viewModel = this.viewModel;
    SettingsAdapter adapter = null;
    MutableLiveData<Boolean> loadingState = null;
    boolean loading = false;
    if ((dirtyFlags & 7) != 0) {
      if (viewModel != null) {
        adapter = viewModel.getAdapter();
        loadingState = viewModel.getLoadingState();
      }
      updateLiveDataRegistration(0, loadingState);
      Boolean value = loadingState != null ? loadingState.getValue() : null;
      loading = value != null && value;
    }
    if ((dirtyFlags & 6) != 0 && adapter != null) {
      ComposeUtils.bindAdapter(this.settingsList, adapter);
    }
    if ((dirtyFlags & 7) != 0) {
      this.refreshLayout.setRefreshing(loading);
    }
  }

  @Override
  public final void setViewModel(SettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
