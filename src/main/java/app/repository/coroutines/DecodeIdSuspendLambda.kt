/*
 * Invoking sends the captured string map to the api's decodeId request and returns the JSON reply.
 */
package app.repository.coroutines

import com.google.gson.JsonElement
import java.util.HashMap

class DecodeIdSuspendLambda(
    private val repository: DataRepository,
    private val map: HashMap<String, String>
) {

    suspend operator fun invoke(): JsonElement = repository.api.decodeId(map)
}
