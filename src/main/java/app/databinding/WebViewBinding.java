/*
 * Holds typed references to a layout's root ConstraintLayout and its web view widget, which
 * subclasses supply through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.view.webVuw.ElmerioWebVuw;

public abstract class WebViewBinding extends ViewDataBinding {

    /**
     * Zero, matching the 0 passed to super: this binding observes no fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ElmerioWebVuw webView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public WebViewBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, ElmerioWebVuw webView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

}
