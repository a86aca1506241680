/*
 * Abstract binding whose only view field is the SwipeRefreshLayout a subclass passes in, stored
 * once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshBinding extends ViewDataBinding {
    public RefreshBinding(Object bindingComponent, View view, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, view, 0);
        this.refreshLayout = refreshLayout;
    }
    public final SwipeRefreshLayout refreshLayout;
}
