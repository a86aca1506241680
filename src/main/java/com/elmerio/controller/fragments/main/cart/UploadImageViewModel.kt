/*
 * Uploads one picked image for a cart item, reports the result through uploadStatus, and owns the
 * adapter that shows images with a remove action. uploadImage wraps the file in a multipart part
 * named "image" and builds the repository request. It then hands launchFlow a flow that runs the
 * request, together with show-loading, response, error and hide-loading handlers, each bound to
 * this view model.
 */
package com.elmerio.controller.fragments.main.cart

import app.adapter.ImageUploadAdapter
import com.elmerio.utils.BaseViewModel
import analytics.SingleLiveEvent
import app.repository.coroutines.CartRepository
import app.repository.coroutines.BaseToFlowContinuation
import app.repository.coroutines.UploadItemImageContinuation
import app.cart.callbacks.HideUploadLoadingAction
import app.cart.callbacks.ShowUploadLoadingAction
import app.cart.callbacks.UploadImageErrorCoroutine
import app.cart.callbacks.UploadResponseHandler
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadImageViewModel(val repository: CartRepository) : BaseViewModel() {
    val uploadStatus = SingleLiveEvent<Boolean>()
    @JvmField
    val imageAdapter: ImageUploadAdapter = ImageUploadAdapter(removable = true)

    /** Sends the picked image for the cart line [itemId] (POST cart/{item}/image); uploadStatus turns true once it is stored. */
    fun uploadImage(itemId: Long, file: File) {
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        val request = UploadItemImageContinuation(repository, itemId, listOf(part))
        // The flow body only runs when launchFlow collects it, so the request is sent at that
        // point, not when the flow is built.
        launchFlow(
            flow { BaseToFlowContinuation(request::invoke, repository)(this) },
            ShowUploadLoadingAction(this),
            UploadResponseHandler(this),
            UploadImageErrorCoroutine(this),
            HideUploadLoadingAction(this)
        )
    }
}
