/*
 * Collects the booking-data response and, when its JSON data holds a redirect object with a url,
 * posts that url string to brandIdData. A null body, or a body without redirect or url, posts
 * nothing.
 */
package app.brand.detail

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel
import com.elmerio.model.ResponseModel

class RedirectHandler(
    private val viewModel: BrandDetailsViewModel
) : (ResponseModel<*>) -> Unit {

    override fun invoke(theResponse: ResponseModel<*>) {
        (theResponse.data as JsonObject?)?.let { data ->
            if (data.has("redirect") && data.getAsJsonObject("redirect").has("url")) {
                viewModel.brandIdData.postValue(data.getAsJsonObject("redirect").get("url").getAsString())
            }
        }
    }
}
