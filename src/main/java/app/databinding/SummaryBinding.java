/*
 * Declares the base binding for the order cell. The constructor stores the two layouts, the icon
 * text and four labels. inflate creates an instance from the cell_order layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int DEFAULT_KEY;

    /**
     * This is the ConstraintLayout passed as root. It is separate from the view argument that the
     * base class treats as the binding's root.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView labelOne;
    public final ElmerioTextView labelTwo;
    public final ElmerioTextView labelThree;
    public final ElmerioTextView labelFour;
    /** The price container that the order cell gives its own background; the subclass sets it. */
    public View container;

    static {
        DEFAULT_KEY = 0;
    }

    public SummaryBinding(
            Object object,
            View view,
            ConstraintLayout root,
            ConstraintLayout root2,
            ElmerioTextWithIconView view2,
            ElmerioTextView textView,
            ElmerioTextView textView2,
            ElmerioTextView textView3,
            ElmerioTextView textView4) {
        // Zero local fields are observed.
        super(object, view, 0);
        this.root = root;
        this.content = root2;
        this.iconText = view2;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
    }

    /**
     * Only this overload exists, so callers always pass a parent, which may be null, and the
     * attach flag.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order, parent, attachToParent);
    }
}
