package app.api

import com.google.gson.j_2

import retrofit2.http.POST

/**
 * Both calls throw HttpException on a non-2xx reply.
 */
interface AccountApi {
    @POST("auth/logout")
    suspend fun logout(): j_2

    @POST("customers/delete_account")
    suspend fun deleteAccount(): j_2
}
