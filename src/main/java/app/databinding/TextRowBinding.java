/*
 * Abstract binding for a row of three text views inside a ConstraintLayout, with each reference
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class TextRowBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ElmerioTextView subtitle;
    public final ElmerioTextView title;
    public final ElmerioTextView details;

    public TextRowBinding(Object invalidateTarget, View root, ElmerioTextView title, ConstraintLayout container, ElmerioTextView subtitle, ElmerioTextView details) {
        // The 0 is ViewDataBinding's count of observed local fields, so no LiveData or observable
        // is tracked.
        super(invalidateTarget, root, 0);
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.details = details;
    }
}
