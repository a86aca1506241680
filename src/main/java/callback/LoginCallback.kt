/*
 * Turns a Retrofit sign-in answer into a TokenResponse for the action. A non-success status, an
 * empty body, unreadable JSON and a missing token each get their own status, and a network failure
 * gets NetworkFail, so the action runs once for every call.
 */
package callback

import app.response.ResponseStatus
import app.token.TokenResponse
import com.elmerio.model.LoginModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands the token of a refreshed sign-in, or why there is none, to [action]. */
class LoginCallback(private val action: (TokenResponse) -> Unit) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        action(
            when {
                !response.isSuccessful -> TokenResponse(ResponseStatus.UnSuccess)
                body == null -> TokenResponse(ResponseStatus.BodyResponseNull)
                else -> try {
                    // body.use closes the body after it is read. A JSON null gives no model, so it
                    // falls to FailParseJSON, the same as a model without a token.
                    val token = body.use { Gson().fromJson(it.string(), LoginModel::class.java)?.token }
                    if (token != null) TokenResponse(ResponseStatus.Success, token) else TokenResponse(ResponseStatus.FailParseJSON)
                } catch (e: JsonSyntaxException) {
                    TokenResponse(ResponseStatus.FailParseJSON)
                }
            }
        )
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) = action(TokenResponse(ResponseStatus.NetworkFail))
}
