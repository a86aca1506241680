/*
 * Suspending step that passes the context and picked file to k_2.a, casts the result to File and
 * stores it and its name on the upload sheet, then writes that file's path into the first image of
 * the view model's adapter and redraws that item.
 */
package app.cart.callbacks

import android.content.Context
import com.google.gson.internal.k_2
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel
import com.elmerio.controller.fragments.main.cart.UploadImagesBottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File

class UploadImageFileCoroutine(
    private val context: Context,
    private val file: File,
    private val uploadSheet: UploadImagesBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val resultFile = k_2.a(context, file) as File
        uploadSheet.imageFile = resultFile
        uploadSheet.imageName = resultFile.name
        // Show the picked image in the first slot of the images list
        val adapter = (uploadSheet.viewModel as UploadImageViewModel).imageAdapter
        // Requires the adapter's images list to hold at least one entry, since only index 0 is
        // written.
        adapter.images[0].url = uploadSheet.imageFile?.path
        adapter.notifyItemChanged(0)
    }
}
