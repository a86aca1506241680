/*
 * Maps the main activity layout into its binding. mapBindings fills a 22-slot array, the two
 * included views are bound first, and everything is handed to the superclass constructor in its
 * argument order. The maintenance view slot goes to DrawerHeaderBinding.bind and the notification
 * view slot to bindFooter, each only when that view is present. After setup, invalidateAll sets
 * bit 0x1 and requestRebind schedules executeBindings, which draws a shaped background on the
 * subtitle text and clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.ComposeUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nilecode.adelpharma.R;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Main activity binding. It has no variables, so its only dirty bit is the one set by invalidateAll().
 */
public final class MainActivityBinding2 extends MainActivityBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 0 and 1 are unlisted, so mapBindings finds those views by their binding tags.
        // Every listed slot stays below the 22 passed to mapBindings.
        sViewsWithIds.put(R.id.maintenance_view, 2);
        sViewsWithIds.put(R.id.notification_view, 3);
        sViewsWithIds.put(R.id.main_view, 4);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_container, 6);
        sViewsWithIds.put(com.nilecode.adelpharma.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ass_bar, 8);
        sViewsWithIds.put(R.id.tv_tile, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.btn_search, 11);
        sViewsWithIds.put(R.id.btn_notifications, 12);
        sViewsWithIds.put(R.id.main_loader, 13);
        sViewsWithIds.put(R.id.nav_host_container, 14);
        sViewsWithIds.put(R.id.bottom_navigation, 15);
        sViewsWithIds.put(R.id.btn_zendesk, 16);
        sViewsWithIds.put(R.id.main_ad_container, 17);
        sViewsWithIds.put(R.id.ad_container, 18);
        sViewsWithIds.put(R.id.tv_ad_icon, 19);
        sViewsWithIds.put(R.id.tv_ad_title, 20);
        sViewsWithIds.put(R.id.btn_close_ad, 21);
    }

    public MainActivityBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsBinding) {
        // Binding the two included views inside a this(...) call lets them be built before
        // super(...), which Java requires to be the constructor's first statement.
        this(bindingComponent, root, bindingsBinding
                , bindingsBinding[2] == null ? null : DrawerHeaderBinding.bind((View) bindingsBinding[2])
                , bindFooter(bindingsBinding[3]));
    }

    private MainActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsBinding,
            DrawerHeaderBinding drawerHeader, DrawerFooterBinding drawerFooter) {
        // Argument order follows the superclass constructor. Slots 11, 12, 16 and 19 are all
        // ElmerioIcons, and slots 1, 9 and 20 are all ElmerioTextView, so a swapped index compiles
        // and binds the wrong view.
        super(bindingComponent, root
                , (LinearLayout) bindingsBinding[18]
                , (NewAssBar) bindingsBinding[8]
                , (BottomNavigationView) bindingsBinding[15]
                , (ElmerioIcons) bindingsBinding[12]
                , (ElmerioIcons) bindingsBinding[11]
                , (ElmerioIcons) bindingsBinding[16]
                , (ImageView) bindingsBinding[10]
                , (ConstraintLoadingView) bindingsBinding[13]
                , (ConstraintLayout) bindingsBinding[4]
                , drawerHeader
                , drawerFooter
                , (Toolbar) bindingsBinding[7]
                , (LinearLayout) bindingsBinding[6]
                , (ElmerioIcons) bindingsBinding[19]
                , (ElmerioTextView) bindingsBinding[20]
                , (ElmerioTextView) bindingsBinding[1]
                , (ElmerioTextView) bindingsBinding[9]
        );
        ((ConstraintLoadingView) bindingsBinding[0]).setTag(null);
        this.subtitleText.setTag(null);
        // Registers the binding on root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the optional notification view; every child it needs must be present
    private static DrawerFooterBinding bindFooter(Object notificationView) {
        // An absent notification view is allowed and yields a null footer binding. A present view
        // with a missing child throws instead.
        if (notificationView == null) {
            return null;
        }
        View view = (View) notificationView;
        CircleImageView storeLogo = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_store_logo);
        // Starts at the last child checked, so it is already correct when only the title is
        // missing. Trace: logo found but body missing gives tv_body, and a missing logo gives
        // iv_store_logo without looking at the other two.
        int missingId = R.id.tv_title;
        if (storeLogo != null) {
            ElmerioTextView body = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_body);
            if (body != null) {
                ElmerioTextView title = (ElmerioTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title);
                if (title != null) {
                    return new DrawerFooterBinding((FrameLayout) view, body, title);
                }
            } else {
                missingId = R.id.tv_body;
            }
        } else {
            missingId = R.id.iv_store_logo;
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Sets 0x1, the only bit here, so the next executeBindings() restyles the subtitle.
                    mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll(), since nothing else here sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            ElmerioTextView subtitleText = this.subtitleText;
            ComposeUtils.setBackgroundShape(subtitleText, ViewDataBinding.getColorFromResource(subtitleText, R.color.light_border), 0.0F, 0, 160.0F, 0.0F, 0.0F, 0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers that no variable was applied.
        return false;
    }
}
