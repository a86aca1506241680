package com.elmerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An image a customer attached (an option's image, a gift image): url is a server link or, before
 * the upload, a local file path.
 */
data class ImageModel(
    @SerializedName("base_url") var baseUrl: String? = null,
    var url: String? = null
) : Serializable {
    companion object {
        /** The picker result comes from the camera. */
        const val IMAGE_TYPE_CAMERA = 1
    }
}
