/*
 * Reads a redirect URL from a response's JSON data and posts it to the view model's redirectUrl.
 */
package app.observers2

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import com.elmerio.model.ResponseModel

class RedirectResponseHandler(
    private val viewModel: ShoppingFeedViewModel
) : Function1<ResponseModel<*>, Unit> {
    override fun invoke(response: ResponseModel<*>) {
        // Null data returns early. Data that is not a JsonObject makes the cast throw
        // ClassCastException.
        val data = response.data as JsonObject? ?: return
        // Both keys are checked first, so a payload without redirect.url posts nothing.
        if (data.has("redirect") &&
            data.getAsJsonObject("redirect").has("url")
        ) {
            // Using postValue lets this run on any thread. Observers receive the value on the main
            // thread.
            viewModel.redirectUrl.postValue(
                data.getAsJsonObject("redirect").get("url").asString
            )
        }
    }
}
