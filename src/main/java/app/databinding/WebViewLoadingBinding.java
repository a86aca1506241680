/*
 * Abstract binding that pairs a WebView with a ConstraintLoadingView, both handed in by a subclass
 * and kept as final fields; it has no variables and no inflate factory.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.elmerio.view.ConstraintLoadingView;

public abstract class WebViewLoadingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewLoadingBinding(Object bindingComponent, View view, ConstraintLoadingView loadingView, WebView webView) {
        super(bindingComponent, view, 0);
        this.loadingView = loadingView;
        this.webView = webView;
    }
    public final ConstraintLoadingView loadingView;
    public final WebView webView;
}
