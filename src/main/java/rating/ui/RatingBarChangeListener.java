/*
 * Adapter holding one untyped target that serves as either a rating-bar listener for
 * RatingDetailsFragment or an OkHttp EventListener.Factory, depending on which method is invoked.
 * Each method casts target to the type it needs.
 */
package rating.ui;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;

import app.databinding.OrderRatingBinding5;

import okhttp3.Call;
import okhttp3.EventListener;

import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBarChangeListener implements SimpleRatingBar.OnRatingBarChangeListener, EventListener.Factory {
    public final Object target;

    public RatingBarChangeListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRatingChanged(float rating, boolean fromUser) {
        // The subtitle shows the truncated whole-star rating: 3.7 becomes ratingText(3, ...),
        // while 0 or below clears the subtitle; fromUser is not checked, so changes made in code
        // update it too.
        RatingDetailsFragment this$0 = (RatingDetailsFragment) this.target;
        int i = RatingDetailsFragment.classMarker;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((OrderRatingBinding5) this$0.getBinding()).ratingFirst.subtitleView.setText(rating > 0.0f ? AppUtils.ratingText((int) rating, this$0.getLanguageWords()) : "");
    }

    /**
     * Returns the same target for every call, ignoring the Call argument.
     */
    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.target;
    }
}
