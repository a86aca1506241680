package app.repository.coroutines

import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Favorite
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Captures ResponseListModel<Favorite> at runtime so Gson can build typed Favorite items.
 */
internal class FavoriteListTypeToken : TypeTokenBase<ResponseListModel<Favorite>>()
