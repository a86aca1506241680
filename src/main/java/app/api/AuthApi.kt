/*
 * Declares the authentication and profile endpoints. All but one are suspend calls that decode a
 * typed reply and throw on a non-2xx status.
 */
package app.api

import com.elmerio.model.LoginModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.components.order.BaseModel

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AuthApi {
    @GET("auth/user")
    suspend fun getAuthUser(): ResponseModel<User>

    @POST("auth/register")
    suspend fun register(@Body data: HashMap<String, String>): LoginModel

    @POST("auth/resend_verification")
    suspend fun resendVerification(@Body data: HashMap<String, String>): LoginModel

    /**
     * verificationType is substituted into the path, so a value of email calls auth/email/verify.
     */
    @POST("auth/{type}/verify")
    suspend fun verifyAccount(
        @Path("type") verificationType: String,
        @Body data: HashMap<String, String>,
    ): LoginModel

    @POST("auth/{type}/send_verification")
    suspend fun sendVerification(
        @Path("type") type: String,
        @Body data: HashMap<String, String>,
    ): BaseModel

    /**
     * Each MultipartBody.Part carries its own name and headers, and the list is added to the form
     * exactly as given.
     */
    @Multipart
    @POST("profile/update")
    suspend fun updateProfile(@Part attachments: List<MultipartBody.Part>): ResponseModel<User>

    @POST("profile/contacts/update")
    suspend fun updateContacts(@Body payload: HashMap<String, String>): BaseModel

    /**
     * Returns a Call instead of suspending, so the caller chooses execute() or enqueue() and must
     * read the unparsed ResponseBody itself.
     */
    @POST("auth/refresh")
    fun refreshToken(@Body dataMap: HashMap<String, Any>): Call<ResponseBody>
}
