/*
 * Callback type that takes a CommentsAndOffersFragment.
 */
package app.productdetails.async;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;

public interface CommentsCallback {
    void accept(CommentsAndOffersFragment commentsAndOffersFragment);
}
