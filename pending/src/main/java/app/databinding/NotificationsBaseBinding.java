package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.nilecode.adelpharma.R;

/**
 * The notifications screen (fragment_notifications): the list in its pull-to-refresh, the empty
 * state and the login button shown to guests.
 */
public abstract class NotificationsBaseBinding extends ViewDataBinding {
  public final LoginView btnLogin;
  public final EmptyStateView notificationEmptyState;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  public NotificationsFragment fragment;
  public NotificationsViewModel viewModel;

  protected NotificationsBaseBinding(Object bindingComponent, View root, LoginView btnLogin,
      EmptyStateView notificationEmptyState, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, 1);
    this.btnLogin = btnLogin;
    this.notificationEmptyState = notificationEmptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(NotificationsViewModel viewModel);

  public static NotificationsBaseBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, null, false);
  }
}
