/*
 * Abstract binding holding an icon, a container and an ElmerioWebVuw, all set once in the
 * constructor from views that subclasses supply.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;

public abstract class WebViewBinding3 extends ViewDataBinding {
    /**
     * Used as ViewDataBinding's local field count; 0 observes nothing.
     */
    public static final int layoutId = 0;
    public final ConstraintLayout container;
    public final ElmerioIcons icon;
    public final ElmerioWebVuw webView;

    public WebViewBinding3(Object invalidateTarget, View root, ElmerioIcons icon, ConstraintLayout container, ElmerioWebVuw webView) {
        super(invalidateTarget, root, layoutId);
        this.icon = icon;
        this.container = container;
        this.webView = webView;
    }
}
