/*
 * Response callback that reads the payload as a Gson JsonObject and posts one nested string
 * through postValue, which hands it to observers on the main thread.
 */
package app.productdetails.callbacks

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel
import com.elmerio.model.ResponseModel

/**
 * Extracts redirect URL from response and posts to messageLiveData
 */
class RedirectUrlHandler(
    private val viewModel: ProductDetailsViewModel
) : Function1<ResponseModel<*>, Unit> {

    override fun invoke(theResponse: ResponseModel<*>) {
        val data = theResponse.data as JsonObject?
        if (data != null) {
            val hasRedirect = data.has("redirect")
            // Both keys must exist: a null payload, or a redirect object without url, posts
            // nothing.
            if (hasRedirect && data.getAsJsonObject("redirect").has("url")) {
                val url = data.getAsJsonObject("redirect").get("url").asString
                viewModel.messageLiveData.postValue(url)
            }
        }
    }
}
