/*
 * Declares the base binding for a text-and-picture section card. It stores four views handed in by
 * a generated subclass. The static inflate methods create an instance from the
 * section_text_and_picture layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class ProductCardBinding extends ViewDataBinding {

    public static final int DEFAULT_KEY;

    public final MaterialCardView card;
    public final ShapeableImageView image;
    public final ConstraintLayout container;
    public final ElmerioTextView title;

    static {
        DEFAULT_KEY = 0;
    }

    public ProductCardBinding(
            Object object,
            View view,
            MaterialCardView card,
            ShapeableImageView image,
            ConstraintLayout container,
            ElmerioTextView title) {
        // Zero observable local fields are tracked.
        super(object, view, 0);
        this.card = card;
        this.image = image;
        this.container = container;
        this.title = title;
    }

    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding class for the layout, and the generic return
        // types it as ProductCardBinding.
        return DataBindingUtil.inflate(inflater, R.layout.section_text_and_picture, parent, attachToParent);
    }

    public static ProductCardBinding inflate(LayoutInflater inflater) {
        // A null parent and a false attach flag: the view comes back unattached, with no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }
}
