/*
 * Holds the settings screen's root layout, list and swipe refresh layout, plus the settings view
 * model, which a subclass sets through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    
    public static final int DEFAULT_ID;
    public final ConstraintLayout rootLayout;
    public final RecyclerView settingsList;
    public final SwipeRefreshLayout refreshLayout;
    public SettingsViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * This constructor takes the binding component last. The call to the base class puts it first
     * again, so callers must pass arguments in this order and not the one the other bindings use.
     */
    public SettingsBinding(View _root
        , ConstraintLayout rootLayout
        , RecyclerView settingsList
        , SwipeRefreshLayout refreshLayout
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.settingsList = settingsList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);
}
