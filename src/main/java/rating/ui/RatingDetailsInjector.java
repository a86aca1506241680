/*
 * Contract a Hilt component implements to inject members into a RatingDetailsFragment.
 */
package rating.ui;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;

public interface RatingDetailsInjector {
    void injectRatingDetails(RatingDetailsFragment fragment);
}
