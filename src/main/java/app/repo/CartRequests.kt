/*
 * Turns an integer request code into one CartApi call and streams the outcome as LiveData.
 * updateCart runs on the IO dispatcher and emits a loading Resource, then the result of the
 * private handleRequest, then a finished Resource, all tagged with the same code. handleRequest
 * picks the call, wraps a non-null response as a success and sends exceptions to the inherited
 * responseHandler. Two helpers build the request bodies.
 */
package app.repo

import app.api.CartApi
import app.base.BaseRequests
import app.network.Resource
import status.ResponseStatus
import com.elmerio.model.components.order.BaseModel
import androidx.lifecycle.liveData
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CartRequests : BaseRequests<CartApi>(CartApi::class.java) {

    private suspend fun handleRequest(
        requestType: Int,
        quantity: Int,
        itemId: Long,
        optionId: Long,
        file: File?,
        cartId: Any,
        notes: String,
        imageName: String,
        coupon: String,
        options: ArrayList<Any>?,
        checkStatus: Boolean
    ): Resource<Any>? {
        return try {
            // Only codes 1 to 6 and 8 to 12 map to a call, and any other code yields null. Each
            // branch reads only the arguments its call needs.
            val result = when (requestType) {
                1 -> api.getCartStatus(cartId,checkStatus)
                2 -> api.generateCart()
                3 -> api.addItemToCart(cartId,itemId, hashMapOf("quantity" to quantity))
                4 -> api.getCart(cartId)
                5 -> api.updateCartItem(cartId, optionId,getRequestParam(quantity,notes,options))
                6 -> api.deleteCartItem(cartId, optionId)
                8 -> api.addCartItem(cartId, itemId,getRequestParam(quantity,notes,options))
                9 -> {
                    // Only the parts of the built body are passed, so option_id and the optional
                    // image go as separate parts.
                    api.uploadOptionImage(cartId,getMultiPartRequestBody(file, imageName, optionId).parts)
                }
                10 -> api.assignCart(cartId)
                11 -> api.applyCoupon(cartId, hashMapOf("coupon" to coupon))
                12 -> api.removeCoupon(cartId)
                else -> null
            }
            // A non-null response is wrapped as a success Resource, tagged with the request
            // code.
            if (result != null) Resource(ResponseStatus.SUCCESS, result, null, requestType) else null
        } catch (e: Exception) {
            // Any exception, including one thrown while building a body, becomes whatever
            // handleError returns for this code.
            responseHandler.handleError(e, requestType)
        }
    }

    /**
     * Quantity and options are always sent, and options fall back to an empty list; notes are sent
     * only when non-empty. Quantity 2, notes "" and options null give {quantity=2, options=[]}.
     */
    private fun getRequestParam(quantity: Int,notes: String,options:ArrayList<Any>?):HashMap<String,Any>{
       return hashMapOf<String,Any>().apply {
            put("quantity", quantity)
            if(notes.isNotEmpty())
                put("notes", notes)
            put("options", options ?: arrayListOf<Any>())
        }
    }

    private fun getMultiPartRequestBody(file:File?,imageName:String?,optionId:Long):MultipartBody{
        var imageType: String? = null
        val uploadBody: MultipartBody.Builder = MultipartBody.Builder()
        uploadBody.addFormDataPart("option_id", optionId.toString())
        if (null != file) {
            // The extension is the text after the last dot: "photo.png" gives "png", and a name
            // with no dot is used whole. It sets both the image/ media type and the upload name,
            // which is the current epoch millis plus that extension.
            imageType = imageName?.split(".")?.last()
            uploadBody.addFormDataPart(
                "image_file",
                "${
                    Date().time
                }.${imageType}",
                file.asRequestBody("image/${imageType}".toMediaTypeOrNull())
            )
        }
        return uploadBody.build()
    }

    fun updateCart(
        requestType:Int,
        cartId:Any,
        itemId:Long = 0L,
        quantity:Int = 0,
        optionId:Long = 0L,
        note:String = "",
        imageName:String = "",
        file:File?=null,
        options:ArrayList<Any>?=null,
        checkStatus:Boolean = false,
        coupon: String = "") = liveData(Dispatchers.IO) {
        // Finished is emitted even when the result is null, so observers always get loading and
        // finished for the code.
        emit(Resource.loading(requestType))
        val result = handleRequest(requestType,quantity,itemId,optionId,file,cartId,note,imageName,coupon,options,checkStatus)
        if (result != null) emit(result)
        emit(Resource.finished(requestType))
    }

    /**
     * The companion turns a null cart id into 0L and a null note or image name into "", and copies
     * options into a new ArrayList before delegating.
     */
    companion object {
        /**
         * One cart call on [requests], with the arguments in the order MakeRequestSuspendLambda
         * holds them: the quantity, the item and option ids, the image file, the cart id, the
         * coupon, the note, the image name, the options and the status flag.
         */
        suspend fun handleRequest(
            requestType: Int,
            quantity: Int,
            itemId: Long,
            optionId: Long,
            requests: CartRequests,
            file: File?,
            cartId: Any?,
            coupon: String,
            note: String?,
            imageName: String?,
            options: List<Any>?,
            checkStatus: Boolean
        ): Resource<Any>? = requests.handleRequest(
            requestType, quantity, itemId, optionId, file, cartId ?: 0L, note ?: "", imageName ?: "",
            coupon, options?.let { ArrayList<Any>(it) }, checkStatus
        )
    }
}
