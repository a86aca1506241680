/*
 * Reads a redirect.url string from a response's JSON data and posts it to the view model's
 * redirectUrlLiveData; null data, or a missing redirect or url, posts nothing.
 */
package productscategory

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel
import com.elmerio.model.ResponseModel

class RedirectUrlHandler( private val viewModel: ProductsCategoryViewModel) : ((ResponseModel<*>) -> Unit) {

    override fun invoke(theResponse: ResponseModel<*>) {

        (theResponse.data as JsonObject?)?.let { jsonObject ->

            if (jsonObject.has("redirect") && jsonObject.getAsJsonObject("redirect").has("url")) {

                // postValue lets this run from a background thread.
                viewModel.redirectUrlLiveData.postValue(jsonObject.getAsJsonObject("redirect").get("url").asString)

            }
        }
    }
}
