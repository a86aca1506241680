package app.repository.coroutines

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Subclassing fixes the type argument, so its type keeps ResponseModel<JsonObject> at runtime.
 */
internal class ResponseModelJsonTypeToken : TypeTokenBase<ResponseModel<JsonObject>>()
