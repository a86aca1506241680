package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

/**
 * The views of the toolbar layout that the restaurant shell includes as main_activity_container:
 * the toolbar with its logo and title, the main view holding the nav host, and the maintenance
 * view. MainActivityBinding3 finds them.
 */
public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    public final ImageView ivLogo;
    public final ConstraintLoadingView mainView;
    public final DrawerHeaderBinding maintenanceView;
    public final Toolbar toolbar;
    public final LinearLayout toolbarContainer;
    public final ElmerioTextView tvTitle;

    public ToolbarBinding(@NonNull ConstraintLayout root, ImageView ivLogo, ConstraintLoadingView mainView,
            DrawerHeaderBinding maintenanceView, Toolbar toolbar, LinearLayout toolbarContainer,
            ElmerioTextView tvTitle) {
        this.root = root;
        this.ivLogo = ivLogo;
        this.mainView = mainView;
        this.maintenanceView = maintenanceView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
