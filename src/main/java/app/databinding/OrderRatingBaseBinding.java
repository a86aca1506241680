/*
 * Holds the four views of a rated order's row and the two values bound into them, an OrderRating
 * and a LanguageWords. The views are fixed at construction, while the two values are read through
 * the getters and written only through the abstract setters a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.model.OrderRating;
import com.elmerio.model.LanguageWords;

/**
 * The views of the cell_order_rating layout that OrderRatingBinding3 binds.
 */
public abstract class OrderRatingBaseBinding extends ViewDataBinding {

    public final ElmerioIcons starIcon;
    public final ElmerioTextView ratingStatusText;
    public final ElmerioTextView orderIdTitle;
    protected OrderRating orderRating;
    protected LanguageWords languageWords;
    public final ElmerioTextView orderNumberText;

    protected OrderRatingBaseBinding(View root, ElmerioIcons starIcon, ElmerioTextView ratingStatusText, ElmerioTextView orderIdTitle, ElmerioTextView orderNumberText, Object bindingComponent) {
        // Passes zero as the count of observed local fields, so this base watches no observable
        // itself.
        super(bindingComponent, root, 0);
        this.starIcon = starIcon;
        this.ratingStatusText = ratingStatusText;
        this.orderIdTitle = orderIdTitle;
        this.orderNumberText = orderNumberText;
    }

    public OrderRating getOrderRating() {
        return orderRating;
    }

    public abstract void setOrderRating(OrderRating orderRating);

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);
}
