/*
 * Declares the three app bar views of the authentication layout for a concrete binding to fill:
 * the app bar, its toolbar and the title text. Passing 0 to the base registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The views of the activity_authentication layout that AppBarBinding binds.
 */
public abstract class AppBarBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final ElmerioTextView tvTile;

    protected AppBarBindingBase(Object bindingComponent, View root, AppBarLayout appBarLayout, Toolbar toolbar, ElmerioTextView tvTile) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tvTile = tvTile;
    }
}
