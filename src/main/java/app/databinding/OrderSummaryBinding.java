package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderSummaryBinding
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final ElmerioTextView labelView;
    @NonNull
    public final ElmerioTextView totalView;
    @NonNull
    public final ElmerioTextView valueView;

    /**
     * Five plain Views are the dividers. container arrives third, between divider2 and divider3,
     * so argument position, not type, decides which divider is which.
     */
    public OrderSummaryBinding(Object object, View view, View view2, View view3, ConstraintLayout constraintLayout, View view4, View view5, View view6, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        super(object, view, 0);
        this.divider1 = view2;
        this.divider2 = view3;
        this.container = constraintLayout;
        this.divider3 = view4;
        this.divider4 = view5;
        this.divider5 = view6;
        this.labelView = elmerioTextView;
        this.valueView = elmerioTextView2;
        this.totalView = elmerioTextView3;
    }
}
