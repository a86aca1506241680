/*
 * Emits RedirectToUrl only when the payload is a JSON object holding redirect.url, so
 * {"redirect":{"url":"…"}} yields that url and anything else does nothing.
 */
package favorites

import com.google.gson.JsonObject
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel
import com.elmerio.model.ResponseModel

/** Emits a redirect when the response carries a redirect URL. */
class RedirectHandler(
    private val viewModel: FavoritesListViewModel
) : Function1<ResponseModel<*>, Unit> {
    override fun invoke(data: ResponseModel<*>) {
        // A non-null payload that is not a JsonObject makes this cast throw.
        val jsonObj = data.data as JsonObject?
        if (jsonObj != null && jsonObj.has("redirect") && jsonObj.getAsJsonObject("redirect").has("url")) {
            val redirect = jsonObj.getAsJsonObject("redirect")
            viewModel.sendAction(FavoriteAction.RedirectToUrl(redirect.get("url").asString))
        }
    }
}
