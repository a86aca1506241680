/*
 * Abstract binding for a layout whose only named view is a FrameLayout, exposed as container. Its
 * static factories build it from R.layout.view_constraint_loading through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameContainerBinding(Object bindingComponent, View view, FrameLayout container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }
    public final FrameLayout container;

    public static FrameContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_constraint_loading, parent, attachToParent);
    }

    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return inflate(inflater, null, false);
    }
}
