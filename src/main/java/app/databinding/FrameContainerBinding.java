package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only bound view is a frame container, fixed at construction.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameContainerBinding(Object bindingComponent, View view, FrameLayout container) {
        super(view, 0, bindingComponent);
        this.container = container;
    }
    public final FrameLayout container;
}
