/*
 * Sends the built multipart parts as the gift image while loadingState is true. If the reply's
 * data object has a url key, its string is posted to imageUrl.
 */
package app.obsavik

import app.api.ApiService
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel
import okhttp3.MultipartBody

suspend fun ObsaVikViewModel.uploadImage(data: MultipartBody.Builder) {
    loadingState.postValue(true)
    // The builder is built only to pass its parts on.
    val response = repository.startDataSync(ApiService.productApi().uploadBuyAsGiftImage(data.build().parts)).await()
    // Upload failures are not reported
    response.exceptionOrNull()
    response.onSuccess { model ->
        if (model?.data?.has("url") == true) {
            imageUrl.postValue(model.data?.get("url")?.asString)
        }
    }
    loadingState.postValue(false)
}
