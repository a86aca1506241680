/*
 * Shows a bottom sheet where the user picks an image for a cart item, which is then uploaded
 * straight away. initViews wires the view model's adapter: its upload tile opens a picker through
 * imagePickerLauncher, and its remove action clears the first image. The picker result is copied
 * into the cache by getImageMedia, added to the adapter, uploaded with uploadImage for fragmentId,
 * and then reported through onImagePicked. uploadStatus is observed with UploadObserver so the
 * upload outcome reaches this fragment.
 */
package com.elmerio.controller.fragments.main.cart

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.nilecode.adelpharma.R
import com.google.gson.internal.c_2
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.ImageModel
import app.databinding.UploadImageBinding
import decoration.ProductSpacingDecoration
import java.io.File
import utils.AppUtils.pickImagesIntent

class UploadImagesBottomSheetFragment : NewBaseBottomSheetFragment<ViewBinding, UploadImageViewModel>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Images handed to the adapter in initViews. The caller sets them before showing the sheet,
     * and the remove action needs at least one entry here.
     */
    @JvmField
    var images = arrayListOf<ImageModel>()
    /**
     * Cart item id sent with the upload; it stays 0 unless the caller sets it.
     */
    @JvmField
    var fragmentId = DEFAULT_ID.toLong()

    var imageFile: File? = null
    var imageUrl: String? = null
    var imageName: String? = null
    @JvmField
    var onImagePicked: (() -> Unit)? = null

    override fun getViewModelClass(): Class<UploadImageViewModel> {
        return UploadImageViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        val binding =
            DataBindingUtil.inflate<UploadImageBinding>(layoutInflater, R.layout.bottom_sheet_fragment_upload_image, null, false).apply {
                setWords(languageWords)
                setViewModel(this@UploadImagesBottomSheetFragment.viewModel)
            }
        return binding
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.uploadStatus.observe(this, app.cart.callbacks.UploadObserver(this, 0))
    }

    override fun initViews() {
        (binding as UploadImageBinding).button.setOnClickListener {
            dismiss()
        }
        (binding as UploadImageBinding).recyclerView.apply {
            val margin = c_2.o(this, 8f)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(margin, margin, margin, margin)))
        }
        viewModel.imageAdapter.apply {
            onUploadImageClick = {
                imagePickerLauncher.launch(pickImagesIntent())
            }
            onRemoveImageClick = {
                // the picked image always sits in the first slot
                images[0].url = null
                notifyItemChanged(0)
                imageFile = null
                imageUrl = null
            }

            setImages(images)
        }
    }

    /**
     * Registered as a property initializer so that it exists before the fragment starts, as
     * registerForActivityResult requires. A result with no intent is ignored.
     */
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { resultIntent ->
                val selectedImage = getImageMedia(resultIntent, ImageModel.IMAGE_TYPE_CAMERA)
                // For example, if the content resolver yields no stream, getImageMedia returns url
                // "", so nothing is added, uploaded or reported.
                if (selectedImage.url.isNullOrEmpty()) return@let
                imageFile = File(selectedImage.url)

                selectedImage.baseUrl = null
                viewModel.imageAdapter.addImages(selectedImage)
                imageFile?.let {
                    viewModel.uploadImage(fragmentId, it)
                }

                if (imageFile != null) {
                    onImagePicked?.invoke()
                }
            }
        }


    /**
     * The picked image of a picker result as an image of the cart item: a copy of it in the cache,
     * its path as the url (empty when the result holds no image). type tells where it came from.
     */
    private fun getImageMedia(intent: Intent, type: Int): ImageModel {
        val uri = intent.data
        val context = requireContext()
        val input = uri?.let { context.contentResolver.openInputStream(it) } ?: return ImageModel(url = "")
        // The current time in the name gives each pick its own cache file, so a later pick does
        // not overwrite an earlier copy.
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis())
        // use closes both streams even if the copy throws.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return ImageModel(url = file.path)
    }
}
