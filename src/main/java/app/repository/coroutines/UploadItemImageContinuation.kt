/*
 * Sends the multipart image parts for one cart item through the cart service's uploadCartImage.
 */
package app.repository.coroutines

import okhttp3.MultipartBody

class UploadItemImageContinuation(private val repository: CartRepository, private val itemId :Long,private val images : List<MultipartBody.Part>) {
    suspend operator fun invoke() = repository.cartService.uploadCartImage(itemId, images)
}
