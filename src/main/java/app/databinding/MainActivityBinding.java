/*
 * Abstract binding for the main activity layout. It holds final references to the toolbar, bottom
 * navigation, loader, icons, text views and two included sub-bindings, and offers static inflate
 * helpers that go through DataBindingUtil with the activity_main layout. The constructor stores
 * each view once and then points a second set of fields at those same objects, so code can reach
 * one view under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class MainActivityBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final BottomNavigationView bottomNavigation;

    public final ElmerioIcons btnZendesk;

    public final ImageView logoImage;

    public final ConstraintLoadingView loader;

    public final ConstraintLayout mainContainer;

    /**
     * This is the included layout's own binding, not a view; its views are reached through its
     * fields or getRoot().
     */
    public final DrawerHeaderBinding drawerHeader;

    public final DrawerFooterBinding notificationBanner;

    public final Toolbar toolbar;

    public final ElmerioIcons searchIcon;
    public final LinearLayout adLayout;

    public final NewAssBar appBar;

    public final ElmerioIcons homeIcon;

    public final LinearLayout navContainer;

    public final ElmerioIcons adIcon;

    public final ElmerioTextView tvAd;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView badgeText;

    /** The names MainActivity and its helpers read the views above by. */
    public final NewAssBar assBar;
    /**
     * Holds the same NewAssBar object as appBar and assBar.
     */
    public final NewAssBar assistantBar;
    public final ElmerioIcons btnSearch;
    public final ElmerioIcons btnNotifications;
    public final ImageView ivLogo;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvNotificationsCount;
    public final ConstraintLayout mainView;
    public final DrawerHeaderBinding maintenanceLayout;
    public final LinearLayout actionBarBackground;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Seventeen positional view arguments follow root, four of them ElmerioIcons and three
     * ElmerioTextView. Order here, not field order, maps them, so swapping a pair of one type
     * compiles silently.
     */
    public MainActivityBinding(Object bindingComponent, View root, LinearLayout adLayout, NewAssBar appBar, BottomNavigationView bottomNavigation, ElmerioIcons homeIcon,
                               ElmerioIcons searchIcon,ElmerioIcons btnZendesk, ImageView logoImage,ConstraintLoadingView loader, ConstraintLayout mainContainer,
                               DrawerHeaderBinding drawerHeader, DrawerFooterBinding notificationBanner,Toolbar toolbar, LinearLayout navContainer, ElmerioIcons adIcon,
                               ElmerioTextView tvAd,ElmerioTextView subtitleText,ElmerioTextView badgeText) {

        // No observable fields are tracked, which is why the local field count is 0.
        super(bindingComponent, root, 0);
        this.adLayout = adLayout;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.homeIcon = homeIcon;
        this.searchIcon = searchIcon;
        this.btnZendesk = btnZendesk;
        this.logoImage = logoImage;
        this.loader = loader;
        this.mainContainer = mainContainer;
        this.drawerHeader = drawerHeader;
        this.notificationBanner = notificationBanner;
        this.toolbar = toolbar;
        this.navContainer = navContainer;
        this.adIcon = adIcon;
        this.tvAd = tvAd;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        // No new views arrive from here on: each assignment reuses an argument already stored. For
        // example, assBar and assistantBar both hold appBar, btnNotifications holds homeIcon and
        // tvTitle holds badgeText, so a change made through either name affects the same view.
        this.assBar = appBar;
        this.assistantBar = appBar;
        this.btnSearch = searchIcon;
        this.btnNotifications = homeIcon;
        this.ivLogo = logoImage;
        this.tvTitle = badgeText;
        this.tvNotificationsCount = subtitleText;
        this.mainView = mainContainer;
        this.maintenanceLayout = drawerHeader;
        this.actionBarBackground = navContainer;
    }

    /**
     * DataBindingUtil.inflate looks up the binding class registered for R.layout.activity_main,
     * and the return type is inferred as MainActivityBinding. attachToParent decides whether the
     * new root is added to parent.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, parent, attachToParent);
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent. The caller has to add it, for example with setContentView(binding.getRoot()).
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
