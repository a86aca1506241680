package app.repository.coroutines

import com.elmerio.model.ResponseModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Subclassed so that type passes ResponseModel<JsonObject> with its argument to Gson.fromJson.
 */
class JsonElementResponseType : TypeTokenBase<ResponseModel<JsonObject>>() {
}
