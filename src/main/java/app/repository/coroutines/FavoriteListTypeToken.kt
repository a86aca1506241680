/*
 * Gson type token that keeps the ResponseListModel<Favorite> generic type available at runtime for
 * decoding.
 */
package app.repository.coroutines

import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Favorite
import com.google.gson.reflect.TypeToken

internal class FavoriteListTypeToken : TypeToken<ResponseListModel<Favorite>>()
