/*
 * Holds a shaped image inside a card layout and inflates the cell_gift_image layout into a binding
 * of this type.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.nilecode.adelpharma.R;

public abstract class ImageCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout cardLayout;
    public final ShapeableImageView imageUrl;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Takes the image first and the card second, the reverse of the field declaration order.
     */
    public ImageCardBinding(Object _bindingComponent, View _root
        , ShapeableImageView imageUrl
        , ConstraintLayout cardLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.imageUrl = imageUrl;
        this.cardLayout = cardLayout;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ImageCardBinding, so the layout's binding must be of that
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.cell_gift_image, parent, attachToParent);
    }
}
