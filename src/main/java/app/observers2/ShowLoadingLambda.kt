/*
 * Posts true to the view model's loadingState; postValue allows calling it from a background
 * thread.
 */
package app.observers2

import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import kotlin.jvm.internal.Lambda

class ShowLoadingLambda(val viewModel: ShoppingFeedViewModel) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() { viewModel.loadingState.postValue(true) }
}
