package network

import app.response.ResponseStatus
import app.response.ValueHolder
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands an enqueued call's outcome to [callback] as a ValueHolder of its ResponseStatus: Success
 * for an accepted answer with a body, BodyResponseNull for one without, UnSuccess for a refused
 * answer and NetworkFail when the call could not be made.
 */
class ApiCallback(private val callback: (Any?) -> Unit) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val status = when {
            !response.isSuccessful -> ResponseStatus.UnSuccess
            response.body() == null -> ResponseStatus.BodyResponseNull
            else -> ResponseStatus.Success
        }
        callback(ValueHolder(status))
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback(ValueHolder(ResponseStatus.NetworkFail))
    }
}
