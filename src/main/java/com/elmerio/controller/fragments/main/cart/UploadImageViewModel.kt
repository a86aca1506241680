package com.elmerio.controller.fragments.main.cart

import app.adapter.ImageUploadAdapter
import com.elmerio.utils.BaseViewModel
import analytics.SingleLiveEvent
import app.repository.coroutines.CartRepository

/**
 * uploadStatus fires once per event, and the upload sheet closes on any value.
 */
class UploadImageViewModel(val repository: CartRepository) : BaseViewModel() {
    val uploadStatus = SingleLiveEvent<Boolean>()
    val imageAdapter: ImageUploadAdapter = ImageUploadAdapter(removable = true)
}
