/*
 * Abstract data-binding base for a card with an icon, a title and an ElmerioWebVuw inside a
 * LinearLayout. The constructor stores the five views as final fields and passes 0 as the
 * observable field count, so this base watches nothing and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class WebCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebCardBinding(Object dataBindingComponent, View root,
            LinearLayout container, CardView cardView, ElmerioIcons iconView, ElmerioTextView titleView, ElmerioWebVuw webView) {
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.webView = webView;
    }
    public final LinearLayout container;
    public final CardView cardView;
    public final ElmerioIcons iconView;
    public final ElmerioTextView titleView;
    public final ElmerioWebVuw webView;


}
