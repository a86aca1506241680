package app.repository.coroutines

import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Favorite
import tokens.TypeTokenBase

/**
 * Captures ResponseListModel<Favorite> at runtime so Gson can build typed Favorite items.
 */
internal class FavoriteListTypeToken : TypeTokenBase<ResponseListModel<Favorite>>()
