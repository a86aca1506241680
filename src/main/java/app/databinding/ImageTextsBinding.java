/*
 * Binding base for a layout with a ShapeableImageView and three text views for title, subtitle and
 * price.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ImageTextsBinding
extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ElmerioTextView priceView;
    @NonNull
    public final ElmerioTextView subtitleView;
    @NonNull
    public final ElmerioTextView titleView;

    /**
     * After the image it takes title, subtitle, then price, the reverse of the field declaration
     * order; swapping the three text arguments silently swaps the views.
     */
    public ImageTextsBinding(Object object, View view, ShapeableImageView shapeableImageView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3) {
        super(object, view, 0);
        this.image = shapeableImageView;
        this.titleView = elmerioTextView;
        this.subtitleView = elmerioTextView2;
        this.priceView = elmerioTextView3;
    }
}
