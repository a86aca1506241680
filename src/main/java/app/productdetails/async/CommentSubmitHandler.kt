/*
 * Submits a new comment for the fragment's product. It hides the keyboard when an activity is
 * attached, sends a ProductsRequests request carrying the product id and comment text, and hands
 * the result to a FragmentObserver bound to the fragment.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import app.callbacks.FragmentObserver
import app.repo.ProductsRequests
import utils.AppUtils

class CommentSubmitHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<String, Unit> {
    override fun invoke(comment: String) {
        fragment.activity?.let { AppUtils.hideKeyboard(it) }

        val repository = ProductsRequests()
        repository.request(
            11,
            fragment.getProductId(),
            comment = comment
        ).observe(
            fragment,
            FragmentObserver(3, fragment)
        )
    }
}
