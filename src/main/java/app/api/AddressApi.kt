/*
 * Declares Retrofit suspend endpoints for branches, saved addresses and shipping assignment. Most
 * decode into the project's response wrappers, while assignShipping returns a raw JsonObject. Each
 * call throws on a non-2xx status instead of returning a value.
 */
package app.api

import com.google.gson.JsonObject
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {

    @GET("branches")
    suspend fun getBranches(): ResponseListModel<BranchRestaurant>

    @GET("address")
    suspend fun getAddresses(): ResponseListModel<BranchRestaurant>

    @POST("address/location")
    suspend fun addLocation(@Body payload: HashMap<String, Any>): ResponseModel<BranchRestaurant>

    /**
     * locationId fills the path, updateStatus becomes the soft query parameter and the map is
     * serialized as the body; for example, id 12 with status 1 requests
     * address/location/12?soft=1.
     */
    @PUT("address/location/{location_id}")
    suspend fun updateLocation(
        @Path("location_id") locationId: Long,
        @Query("soft") updateStatus: Int,
        @Body payload: HashMap<String, Any>,
    ): ResponseModel<BranchRestaurant>

    @DELETE("address/{location_id}")
    suspend fun deleteAddress(
        @Path("location_id") locationId: Long,
    ): ResponseModel<JsonObject>

    @POST("cart/{cart}/assign-shipping")
    suspend fun assignShipping(
        @Path("cart") cartId: Long,
        @Body body: HashMap<String, Any>,
    ): JsonObject
}
