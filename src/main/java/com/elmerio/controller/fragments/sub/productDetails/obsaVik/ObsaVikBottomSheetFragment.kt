package com.elmerio.controller.fragments.sub.productDetails.obsaVik

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import app.auth.callbacks.FormClickListener
import app.callbacks2.ClickListener
import app.cart.callbacks.ActionClickListener
import app.databinding.ObsaVikBindingBase
import app.obsavik.ObsaVikInjector
import app.obsavik.photoUploadCoroutine
import app.obsavik.uploadImage
import app.observers.AppObserver
import app.observers.FragmentObserver2
import app.prefs.UserStorage
import app.ui.handlers.ClickHandler
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import com.google.gson.Gson
import contracts.ImagePickContract
import kotlinx.coroutines.launch
import listeners.dialogs.DialogClickListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The buy-as-gift sheet (fragment_send_as_gift), opened from product details with the product as
 * JSON under "product". The first step takes the gift message (typed or picked from the product's
 * gift texts), the quantity and a picture; the second the sender, receiver, phone and delivery
 * date. Submitting posts the gift order (DialogClickListener), and the returned checkout address is
 * handed to the host to open (AppObserver), which closes the sheet.
 */
class ObsaVikBottomSheetFragment : NewBaseBottomSheetFragment<ObsaVikBindingBase, ObsaVikViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        @JvmField
        val INIT_MARKER: Int = 0

        @JvmField
        val CLASS_INIT: Int = 0
    }

    /** The injected languageWords, under the name the click handlers read. */
    val language: LanguageWords
        get() = languageWords

    /** Injected with languageWords. */
    @JvmField
    var currentLang: SchemaModel.Supported? = null

    val productDetails: ProductDetails? by lazy {
        arguments?.getString("product")?.let { Gson().fromJson(it, ProductDetails::class.java) }
    }

    /** The picked picture goes up at once; its address comes back in viewModel.imageUrl. */
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ImagePickContract()) { path: String? ->
            val context = context
            if (path != null && context != null) {
                lifecycleScope.launch { photoUploadCoroutine(context, File(path)) }
            }
        }

    override fun inject(component: Any) {
        (component as ObsaVikInjector).injectObsaVikBottomSheetFragment(this)
    }

    override fun getViewModelClass() = ObsaVikViewModel::class.java

    private var made: ObsaVikBindingBase? = null

    /** The sheet's binding, made on the first call; the click handlers read the views through it. */
    override fun createBinding(): ObsaVikBindingBase =
        made ?: ObsaVikBindingBase.inflate(layoutInflater).apply {
            lifecycleOwner = this@ObsaVikBottomSheetFragment
            setWords(languageWords)
            made = this
        }

    override fun initViews() {
        binding.setModel(viewModel)
        // the sender's name starts as the signed-in customer's
        binding.receiverContainer.setUser(UserStorage.getUser(requireContext()))
        binding.button.setOnClickListener(DialogClickListener(this, 1))
        binding.containerGiftInformation.containerSelectImage.setOnClickListener(FormClickListener(this, 2))
        binding.icons.setOnClickListener(ActionClickListener(2, this))
        binding.giftContainer.quantityView.btnAdd.setOnClickListener(ClickHandler(3, binding.giftContainer.quantityView))
        binding.giftContainer.quantityView.btnSub.setOnClickListener(ClickListener(2, binding.giftContainer.quantityView))
        binding.containerGiftInformation.ivRemoveImage.setOnClickListener { viewModel.imageUrl.value = null }
        viewModel.imageUrl.observe(this, FragmentObserver2(this, 3))
        viewModel.redirectUrl.observe(this, AppObserver(5, this))
    }

    /** Puts a chosen gift text into the message field and keeps it in the view model. */
    fun setGiftText(text: String) {
        viewModel.giftText = text
        binding.giftContainer.giftText.setText(text)
    }

    suspend fun uploadImage(image: File) {
        val type = image.name.substringAfterLast('.', "jpg")
        viewModel.uploadImage(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", image.name, image.asRequestBody("image/$type".toMediaTypeOrNull()))
        )
    }
}
