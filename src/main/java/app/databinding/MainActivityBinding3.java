/*
 * Concrete binding for a screen built on a DrawerLayout: the constructor maps nine views, builds
 * typed bindings for two included layouts with bindToolbar and bindContent, and passes those with
 * the navigation and settings views to DrawerMenuBinding. Both helpers look up each required child
 * by ID in order and throw a NullPointerException naming the first one absent. No variables exist,
 * so executeBindings only clears the dirty flags and invalidations change no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public final class MainActivityBinding3 extends DrawerMenuBinding {
    /**
     * Seven ID entries map to slots 2 to 8; slots 0 and 1 come from tagged views.
     */
    public static final SparseIntArray IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        IDS.put(R.id.main_activity_container, 2);
        IDS.put(R.id.view_restaurant_header, 3);
        IDS.put(R.id.main_nav, 4);
        IDS.put(R.id.menu_slider_view, 5);
        IDS.put(R.id.currency_view, 6);
        IDS.put(R.id.language_view, 7);
        IDS.put(R.id.deleteAccountView, 8);
    }

    public MainActivityBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, IDS));
    }

    // Takes the views collected once by mapBindings
    private MainActivityBinding3(View view, DataBindingComponent bindingComponent, Object[] views) {
        // The arguments follow DrawerMenuBinding's parameter order, not slot order: 6, 8, 0, 7,
        // the toolbar built from 2, then 4, 5, and the content built from 3.
        super(
                bindingComponent,
                view,
                ((RestaurantCurrencyView) views[6]),
                ((ItemDeleteAccountView) views[8]),
                ((DrawerLayout) views[0]),
                ((ItemLanguageView) views[7]),
                bindToolbar(views[2]),
                ((NavigationView) views[4]),
                ((RestaurantMenuSliderView) views[5]),
                bindContent(views[3])
        );
        // Clears the binding tags on the drawer root and on the LinearLayout in slot 1.
        drawerLayout.setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included main activity container; every child view is required
    private static ToolbarBinding bindToolbar(Object included) {
        // A null slot gives a null binding instead of an exception, so the value passed to the
        // superclass can be null.
        if (included == null) {
            return null;
        }
        View root = (View) included;
        // missingId is updated just before each lookup, so at the throw it names the first child
        // that was not found; for example, with the app bar and logo present but main_view absent,
        // the message carries main_view's resource name.
        int missingId = com.nilecode.adelpharma.R.id.app_bar_layout;
        // The app bar is only checked for presence; it is not passed into ToolbarBinding.
        if ((AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, com.nilecode.adelpharma.R.id.app_bar_layout) != null) {
            missingId = R.id.iv_logo;
            ImageView logoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_logo);
            if (logoView != null) {
                missingId = R.id.main_view;
                ConstraintLoadingView mainView = (ConstraintLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.main_view);
                if (mainView != null) {
                    missingId = R.id.maintenance_view;
                    View maintenanceView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.maintenance_view);
                    if (maintenanceView != null) {
                        // The maintenance child is wrapped as a DrawerHeaderBinding as soon as it
                        // is found, before the toolbar and later children are looked up.
                        DrawerHeaderBinding maintenanceBinding = DrawerHeaderBinding.bind(maintenanceView);
                        missingId = com.nilecode.adelpharma.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, com.nilecode.adelpharma.R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.toolbar_container;
                            LinearLayout toolbarContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.toolbar_container);
                            if (toolbarContainer != null) {
                                missingId = R.id.tv_tile;
                                ElmerioTextView titleView = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_tile);
                                if (titleView != null) {
                                    // The included root must be a ConstraintLayout; any other type
                                    // makes this cast throw ClassCastException.
                                    return new ToolbarBinding((ConstraintLayout) root, logoView, mainView,
                                            maintenanceBinding, toolbar, toolbarContainer, titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its full package:type/entry name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the included restaurant header; every child view is required
    private static ContentBinding bindContent(Object included) {
        if (included == null) {
            return null;
        }
        View root = (View) included;
        // Same required-child check as bindToolbar, but here missingId is set in the else branches
        // after a failed lookup rather than before it.
        ElmerioTextView loginButton = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btn_login_or_logout);
        int missingId;
        if (loginButton != null) {
            ShapeableImageView userImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_user_image);
            if (userImage != null) {
                ElmerioTextView fullNameView = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_fullname);
                if (fullNameView != null) {
                    // As in bindToolbar, the included root is cast to ConstraintLayout.
                    return new ContentBinding((ConstraintLayout) root, loginButton, userImage, fullNameView);
                }
                missingId = R.id.tv_fullname;
            } else {
                missingId = R.id.iv_user_image;
            }
        } else {
            missingId = R.id.btn_login_or_logout;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here; clearing the flags is enough to make hasPendingBindings report
        // false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object dataBindingComponent, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
