/*
 * Declares two Retrofit POST endpoints that send no request body and return the reply untyped as
 * JsonObject.
 */
package app.api

import com.google.gson.JsonObject

import retrofit2.http.POST

interface AccountApi {
    @POST("auth/logout")
    suspend fun logout(): JsonObject

    @POST("customers/delete_account")
    suspend fun deleteAccount(): JsonObject
}
