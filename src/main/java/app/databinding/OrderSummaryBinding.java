/*
 * Binding base inflated from the view_stepper layout that stores each view under two names. One
 * set holds the summary names (dividers, container, label, value, total), the other the stepper
 * names (lines, points, name labels, mainView). Both names of a pair hold the same object, so a
 * change made through one is visible through the other.
 */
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
    /** The rating stepper's names for the views above: three labels, three points, two lines. */
    public final ElmerioTextView tvFirstName;
    public final ElmerioTextView tvSecondName;
    public final ElmerioTextView tvThirdName;
    public final View firstPointView;
    public final View secondPointView;
    public final View thirdPointView;
    public final View firstLine;
    public final View secondLine;
    public final ConstraintLayout mainView;

    /**
     * The arguments map as follows: view2 goes to divider1 and firstLine, view3 to divider2 and
     * firstPointView, and constraintLayout to container and mainView. Then view4 goes to divider3
     * and secondLine, view5 to divider4 and secondPointView, view6 to divider5 and thirdPointView,
     * and the three text views to label, value and total and to the first, second and third names.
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
        this.tvFirstName = elmerioTextView;
        this.tvSecondName = elmerioTextView2;
        this.tvThirdName = elmerioTextView3;
        this.firstLine = view2;
        this.firstPointView = view3;
        this.secondLine = view4;
        this.secondPointView = view5;
        this.thirdPointView = view6;
        this.mainView = constraintLayout;
    }

    /**
     * Inflates view_stepper; DataBindingUtil must produce an OrderSummaryBinding for that layout.
     */
    public static OrderSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.nilecode.adelpharma.R.layout.view_stepper, parent, attachToParent);
    }
}
