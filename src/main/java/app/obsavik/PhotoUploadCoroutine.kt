/*
 * Turns the context and photo file into an upload value through k_2.a and passes it to the
 * fragment's uploadImage.
 */
package app.obsavik

import android.content.Context
import com.google.gson.internal.k_2
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment
import java.io.File

suspend fun ObsaVikBottomSheetFragment.photoUploadCoroutine(context: Context,photoFile: File){
    val image = k_2.a(context, photoFile)
    uploadImage(image = image)
}
