package app.repository.coroutines

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Same type argument as ResponseModelJsonTypeToken; the list in the name is not reflected in the
 * type.
 */
internal class ResponseModelJsonListTypeToken : TypeTokenBase<ResponseModel<JsonObject>>()
