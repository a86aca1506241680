/*
 * Declares the views of the rating placeholder: three placeholder views, a text placeholder and
 * the root layout. It has no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the shimmer_cell_store_rating layout that ProductRatingBinding binds.
 */
public abstract class LoadingStateBinding extends ViewDataBinding {

    public final View firstPlaceholder;
    public final View secondPlaceholder;
    public final ConstraintLayout rootLayout;
    public final TextView textPlaceholder;
    public final View thirdPlaceholder;

    protected LoadingStateBinding(Object bindingComponent, View root, View firstPlaceholder, View secondPlaceholder, ConstraintLayout rootLayout, TextView textPlaceholder, View thirdPlaceholder) {
        // Stores each view as passed. The base class is told there are no observable fields.
        super(bindingComponent, root, 0);
        this.firstPlaceholder = firstPlaceholder;
        this.secondPlaceholder = secondPlaceholder;
        this.rootLayout = rootLayout;
        this.textPlaceholder = textPlaceholder;
        this.thirdPlaceholder = thirdPlaceholder;
    }
}
