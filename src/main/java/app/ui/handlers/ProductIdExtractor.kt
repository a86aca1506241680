/*
 * Reads the "id" field from a response's JsonObject data and passes it to callback as a Long. Null
 * data or a missing id returns without calling back.
 */
package app.ui.handlers

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel

class ProductIdExtractor(
    private val callback: Function1<Long, Unit>
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val response = p1 as ResponseModel<*>
        val data = response.data as JsonObject? ?: return
        val idElement = data.get("id") ?: return
        val id = idElement.asLong

        callback.invoke(id)
    }
}
