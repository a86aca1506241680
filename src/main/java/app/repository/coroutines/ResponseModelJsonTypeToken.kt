/*
 * Gson type token for ResponseModel<JsonObject>, used when decoding in BaseToFlowContinuation.
 */
package app.repository.coroutines

import com.google.gson.JsonObject
import com.elmerio.model.ResponseModel
import com.google.gson.reflect.TypeToken

internal class ResponseModelJsonTypeToken : TypeToken<ResponseModel<JsonObject>>()
