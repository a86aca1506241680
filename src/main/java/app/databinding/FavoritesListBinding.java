/*
 * Abstract data-binding base for a list layout: it stores five final view references, among them a
 * login view, an empty-state view and a SwipeRefreshLayout around a RecyclerView. Storing the
 * language words and the FavoritesListViewModel is left to a subclass through two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class FavoritesListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LanguageWords languageWords;
    public FavoritesListViewModel favoritesViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FavoritesListBinding(Object dataBindingComponent, View root,
            LoginView loginView, EmptyStateView emptyStateView, ConstraintLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Unlike the other bases here, this reserves one observable local-field slot, so a
        // subclass can watch one observable value and rebind when it changes.
        super(dataBindingComponent, root, 1);
        this.loginView = loginView;
        this.emptyStateView = emptyStateView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public final LoginView loginView;
    public final EmptyStateView emptyStateView;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;


    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setFavoritesViewModel(FavoritesListViewModel favoritesViewModel);

}
