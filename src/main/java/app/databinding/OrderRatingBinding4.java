/*
 * Holds the five views of one product's rating cell, plus the product model and words that feed
 * them: a comment input, an image, a star bar, a name and a rating text. The views are set once in
 * the constructor. The product and words are read through the getters and changed only through the
 * abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * The views of the cell_product_rating layout that OrderRatingBindingImpl binds, and the rated
 * product and words.
 */
public abstract class OrderRatingBinding4 extends ViewDataBinding {

    public final ElmerioEditText commentInput;
    public final ShapeableImageView productImage;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView productName;
    public final ElmerioTextView tvRatingExpression;
    protected OrderDetailsRating.RatingProductModel ratingProduct;
    protected LanguageWords words;

    protected OrderRatingBinding4(Object bindingComponent, View root, ElmerioEditText commentInput, ShapeableImageView productImage, SimpleRatingBar ratingBar, ElmerioTextView productName, ElmerioTextView tvRatingExpression) {
        // Zero observed local fields: this base registers no observable to watch.
        super(bindingComponent, root, 0);
        this.commentInput = commentInput;
        this.productImage = productImage;
        this.ratingBar = ratingBar;
        this.productName = productName;
        this.tvRatingExpression = tvRatingExpression;
    }

    /**
     * Returns null until a subclass's setRatingProduct stores a model, since nothing here assigns
     * the field.
     */
    public OrderDetailsRating.RatingProductModel getRatingProduct() {
        return ratingProduct;
    }

    public abstract void setRatingProduct(OrderDetailsRating.RatingProductModel ratingProduct);

    public LanguageWords getWords() {
        return words;
    }

    public abstract void setWords(LanguageWords words);
}
