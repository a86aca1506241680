/*
 * Holds a tab bar, a list with swipe refresh, a login view and two EmptyStateView instances, one
 * of them kept as errorStateView; a subclass passes all of them once. Only words can change later,
 * through the subclass's setWords.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;

public abstract class TabbedLoginBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final EmptyStateView emptyStateView;
   public final EmptyStateView errorStateView;
   public final LoginView loginView;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final TabView tabView;
   /**
    * Not set by the constructor, so it is null until a subclass assigns it.
    */
   public LanguageWords words;

   /**
    * The two EmptyStateView parameters sit next to each other and swapping them compiles, so the
    * empty view must come before the error view.
    */
   public TabbedLoginBindingBase(Object bindingComponent, View root, LoginView loginView, EmptyStateView emptyStateView, EmptyStateView errorStateView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabView tabView) {
      super(bindingComponent, root, 0);
      this.loginView = loginView;
      this.emptyStateView = emptyStateView;
      this.errorStateView = errorStateView;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.tabView = tabView;
   }

   public abstract void setWords(LanguageWords words);
}
