/*
 * Abstract binding pairing a SwipeRefreshLayout with an ElmerioWebVuw, both set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.view.webVuw.ElmerioWebVuw;

public abstract class SwipeWebBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its local field count, so nothing is observed.
     */
    public static final int layoutId = 0;
    public final SwipeRefreshLayout refreshLayout;
    public final ElmerioWebVuw webView;

    public SwipeWebBinding(Object invalidateTarget, View root, SwipeRefreshLayout refreshLayout, ElmerioWebVuw webView) {
        super(invalidateTarget, root, layoutId);
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
