package com.elmerio.controller.fragments.sub.productDetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentProductOptionsBinding
import app.prefs.CartStorage
import app.product.options.DateOptionView
import app.product.options.MultipleOptionView
import app.product.options.ProductInputFieldView
import app.product.options.ProductOptionSheet
import app.product.options.ProductOptionView
import app.productdetails.callbacks.OptionSheetCallback
import app.productdetails.callbacks.ProductOptionFileUploader
import app.productoption.ui.ProductOptionImagesView
import app.ui.home.ActionClickListener
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import com.elmerio.utils.BaseViewModel
import com.google.gson.Gson
import contracts.ImagePickContract
import kotlinx.coroutines.launch
import optionviews.DateTimeOptionView
import optionviews.TimeOptionView
import utils.AppUtils
import java.io.File

/**
 * The options sheet of a product (fragment_product_options): the product card with the quantity,
 * then one field per option (radio, checkbox, date, time, date and time, text, number, long text,
 * image), then the add button (ActionClickListener(1), which also sends notify-me when the button
 * reads notify_availability). Opened from product details ("is_from_product_details" true) it adds
 * the product with the chosen options to the cart (request 8) or hands them to onOptionsSelected;
 * opened from the cart it updates that line (request 5). The server refuses a required option left
 * empty, and its message is shown as a toast.
 */
class ProductOptionBottomSheetFragment :
    NewBaseBottomSheetFragment<FragmentProductOptionsBinding, BaseViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        @JvmField
        val INIT_FLAG: Int = 0
    }

    /** Injected with languageWords. */
    lateinit var appData: AppData

    val product: ProductModelForOptionSheet by lazy {
        Gson().fromJson(arguments?.getString("product_model"), ProductModelForOptionSheet::class.java)
            ?: ProductModelForOptionSheet()
    }

    /** True when opened from product details: the button adds; from the cart it updates the line. */
    val isAddToCart: Boolean by lazy { arguments?.getBoolean("is_from_product_details", true) ?: true }

    val cartId: Long by lazy { context?.let { CartStorage.getCart(it)?.cartId } ?: 0L }

    @JvmField
    val options: ArrayList<ProductOption> = ArrayList()

    @JvmField
    var quantity: Int = 1

    /** The option whose image is being uploaded, or whose value a notify-me request is for. */
    @JvmField
    var optionId: Long = 0L

    @JvmField
    var isNotifyRequested: Boolean = false

    @JvmField
    var onOptionsSelected: ((ArrayList<ProductOption>, Int) -> Unit)? = null

    /** Called with the server's answer after the cart line was updated. */
    @JvmField
    var onSuccess: ((ResponseModel<*>) -> Unit)? = null

    /** Called after the product was added to the cart. */
    @JvmField
    var onSuccessCallback: (() -> Unit)? = null

    @JvmField
    val optionAdapter = OptionsAdapter()

    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ImagePickContract()) { path: String? ->
            val context = context
            if (path != null && context != null) {
                lifecycleScope.launch { ProductOptionFileUploader(context, File(path), this@ProductOptionBottomSheetFragment)(this) }
            }
        }

    override fun inject(component: Any) {
        (component as OptionSheetCallback).bindSheet(this)
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): FragmentProductOptionsBinding =
        FragmentProductOptionsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ProductOptionBottomSheetFragment
            setWords(languageWords)
        }

    override fun initViews() {
        attachShowListener()
        quantity = product.quantity ?: 1
        options.clear()
        product.options?.let { options.addAll(it) }
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.adapter = optionAdapter

        binding.addToCartButton.title =
            AppUtils.getTranslation(if (isAddToCart) "add_to_cart" else "update", languageWords.pages.cart)
        binding.addToCartButton.setOnClickListener(ActionClickListener(1, binding.addToCartButton, this))
    }

    /** Closes the sheet once a notify-me request was sent from it. */
    fun dismissOptions() {
        isNotifyRequested = true
        dismiss()
    }

    /** Position 0 is the product card; then one field per option. */
    inner class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = options.size + 1

        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(if (viewType == 0) cardView() else optionView(options[viewType - 1])) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private fun cardView(): View = ProductOptionSheet(requireContext()).apply {
        setData(product)
        onChangeQuantity = { quantity = it }
    }

    private fun optionView(option: ProductOption): View {
        val context = requireContext()
        val setInput: (String) -> Unit = { option.inputField = it }
        return when (option.type) {
            FieldsType.radio.name -> ProductOptionView(context).apply {
                setData(option)
                onItemClick = { chosen, _ -> option.values?.forEach { it.isSelected = it.id == chosen.id } }
            }
            FieldsType.checkbox.name -> MultipleOptionView(context).apply { setData(option) }
            FieldsType.date.name -> DateOptionView(context).apply {
                setData(option)
                onSetDate = { text, _ -> setInput(text) }
            }
            FieldsType.time.name -> TimeOptionView(context).apply {
                setData(option)
                onSetTime = { text, _ -> setInput(text) }
            }
            FieldsType.datetime.name -> DateTimeOptionView(context).apply {
                setData(option)
                onSetTime = { text, _ -> setInput(text) }
            }
            FieldsType.image.name -> ProductOptionImagesView(context).apply {
                setData(option)
                onUploadImageClick = { id ->
                    optionId = id
                    pickImageLauncher.launch(AppUtils.getImagePickerIntent())
                }
                onRemoveImageClick = { _ ->
                    option.imagesUrl.clear()
                    option.inputField = ""
                    optionAdapter.notifyItemChanged(options.indexOf(option) + 1)
                }
            }
            else -> ProductInputFieldView(
                context,
                multiLine = option.type == FieldsType.textarea.name,
                numericInput = option.type == FieldsType.number.name
            ).apply {
                setData(option)
                argOnEditTextChange = { text, _ -> setInput(text) }
            }
        }
    }
}
