package errors

import androidx.lifecycle.MutableLiveData
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Turns a failed request into the message a screen shows: the server's own message for an HTTP
 * error whose body carries one, otherwise the exception's message. [source] is the repository,
 * service or store that failed.
 */
object ErrorHandler {

    @JvmStatic
    fun handle(source: Any?, exception: Exception, messageData: MutableLiveData<String>) {
        messageData.postValue(messageOf(exception))
    }

    @JvmStatic
    fun handleError(source: Any?, exception: Exception, messageData: MutableLiveData<String>) =
        handle(source, exception, messageData)

    /** The message [handle] posts for [exception]; launchFlow hands it on to a screen's error handler. */
    @JvmStatic
    fun messageOf(exception: Exception): String {
        if (exception is HttpException) {
            val body = try {
                exception.response()?.errorBody()?.string()
            } catch (e: java.io.IOException) {
                null
            }
            serverMessage(body)?.let { return it }
        }
        return exception.message ?: exception.toString()
    }

    private fun serverMessage(body: String?): String? {
        if (body.isNullOrBlank()) return null
        return try {
            val json = JSONObject(body)
            val error = json.optJSONObject("error")
            (error?.optString("message")?.takeIf { it.isNotBlank() } ?: json.optString("message")).takeIf { !it.isNullOrBlank() }
        } catch (e: org.json.JSONException) {
            null
        }
    }
}
