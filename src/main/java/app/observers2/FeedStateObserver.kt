/*
 * Passes each observed value, cast to Resource, to the view model's resourceCallback, and does
 * nothing while that callback is null.
 */
package app.observers2

import androidx.lifecycle.Observer
import app.network.Resource
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel

class FeedStateObserver<T : Any>(val viewModel: ShoppingFeedViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        // A value that is not a Resource makes the cast throw ClassCastException.
        viewModel.resourceCallback?.invoke(t as Resource<*>)
    }
}
