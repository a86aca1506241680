/*
 * Per-product rating-bar listener: when the user moves the stars, it records the rating in the
 * product's Feedback, creating one if absent. It then refreshes the expression label in the
 * binding held by RatingConstants.
 */
package rating.ui;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;

import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RatingProductListener implements SimpleRatingBar.OnRatingBarChangeListener {
    public final OrderDetailsRating.RatingProductModel model;
    public final OrderRatingFragment fragment;
    public final OrderRatingFragment.RatingConstants ratingConstants;

    public RatingProductListener(OrderDetailsRating.RatingProductModel model, OrderRatingFragment fragment, OrderRatingFragment.RatingConstants ratingConstants) {
        this.model = model;
        this.fragment = fragment;
        this.ratingConstants = ratingConstants;
    }

    @Override
    public final void onRatingChanged(float rating, boolean fromUser) {
        OrderDetailsRating.RatingProductModel model = this.model;
        OrderRatingFragment this$0 = this.fragment;
        OrderRatingFragment.RatingConstants this$1 = this.ratingConstants;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        // Changes with fromUser false are ignored, so setting the rating in code leaves the
        // feedback and the label untouched.
        if (fromUser) {
            if (model.getFeedback() == null) {
                model.setFeedback(new OrderDetailsRating.Feedback());
            }
            OrderDetailsRating.Feedback feedback = model.getFeedback();
            if (feedback != null) {
                // Stores the raw float, so 4.5 is kept as 4.5 while the label below uses
                // ratingText(4, ...).
                feedback.setRating(rating);
            }
            LanguageWords languageWords = this$0.languageWords;
            // Without language words, the rating is still saved but the label keeps its old text.
            if (languageWords != null) {
                this$1.binding.tvRatingExpression.setText(rating > 0.0f ? AppUtils.ratingText((int) rating, languageWords) : "");
            }
        }
    }
}
