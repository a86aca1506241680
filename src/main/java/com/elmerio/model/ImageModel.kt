package com.elmerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An image a customer attached (an option's image, a gift image): url is a server link or, before
 * the upload, a local file path.
 */
class ImageModel(baseUrl: String? = null, url: String? = null) : Serializable {
    @SerializedName("base_url")
    var baseUrl: String? = baseUrl
        private set
    var url: String? = url
        private set

    fun setBaseUrl(baseUrl: String?) {
        this.baseUrl = baseUrl
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    companion object {
        /** The picker result comes from the camera. */
        const val IMAGE_TYPE_CAMERA = 1
    }
}
