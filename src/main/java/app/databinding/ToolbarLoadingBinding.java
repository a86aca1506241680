/*
 * Abstract holder for a toolbar layout with a logo, a title, a loading view and a content layout.
 * It stores the views passed in and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ToolbarLoadingBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImageView logoView;
    public final ConstraintLoadingView loadingView;
    public final Toolbar toolbar;
    public final ElmerioTextView titleView;

    /**
     * The parameter order differs from the field order: logo, loading view, toolbar, content
     * layout, then title. Callers must pass the views in this sequence.
     */
    public ToolbarLoadingBinding(Object _bindingComponent, View _root, ImageView logoView, ConstraintLoadingView loadingView, Toolbar toolbar, LinearLayout contentLayout, ElmerioTextView titleView) {
        // The zero declares that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.logoView = logoView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
