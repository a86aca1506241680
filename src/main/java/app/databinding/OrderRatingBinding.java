/*
 * Declares the base binding for rating an order. It stores the rating bar, comment input, avatar,
 * container and two text views. Three abstract setters let a generated subclass receive the order
 * details, the words and the recommended flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class OrderRatingBinding extends ViewDataBinding {

    public final ElmerioTextView subtitleView;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView titleView;
    public final ElmerioEditText input;
    public final ShapeableImageView avatar;
    public final ConstraintLayout container;
    /**
     * These three variables stay null until a setter assigns them, because the constructor leaves
     * them unset.
     */
    public OrderDetailsRating orderDetails;
    public LanguageWords words;
    /**
     * Boxed, so it may be null when no recommendation has been set.
     */
    public Boolean recommended;


    /**
     * Of the two text view arguments, the first is the title and the second is the subtitle.
     */
    public OrderRatingBinding(Object object, View view, ElmerioEditText editText, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout, SimpleRatingBar simpleRatingBar, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2) {
        super(object, view, 0);
        this.input = editText;
        this.avatar = shapeableImageView;
        this.container = constraintLayout;
        this.ratingBar = simpleRatingBar;
        this.titleView = elmerioTextView;
        this.subtitleView = elmerioTextView2;
    }

    public abstract void setRecommended(Boolean bool);

    public abstract void setWords(LanguageWords languageWords);

    public abstract void setOrderDetails(OrderDetailsRating orderDetailsRating);

}
