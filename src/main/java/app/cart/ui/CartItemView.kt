/*
 * Renders one cart line as a bordered card with title, prices, a discount label, a quantity
 * counter, note and file actions, and a list of chosen options. The constructor inflates and
 * styles the layout once. setData binds a CartModel.CartProduct and rewires every listener, so a
 * reused view shows only the newest line. setData first runs normalizeOptions, and its validity
 * check and options list read the marks that function leaves on the product options. User actions
 * leave the view through the nullable callback fields and listener objects that receive this view;
 * the companion turns raw selected option values into typed values.
 */
package app.cart.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.adapter.SelectedOptionsAdapter
import app.category.ui.BaseCellView
import app.databinding.CartCellBinding
import utils.roundedRectDrawable
import utils.toPriceFormat
import app.view.util.constraintLayoutParams
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.CartModel
import com.elmerio.model.ImageModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FieldsType
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Each setData call overwrites the texts, colors, icons and listeners of the cell, and replaces
 * the contents of the options adapter.
 */
class CartItemView : BaseCellView {
    /**
     * Attached to recyclerOptions in the constructor and refilled by each setData call.
     */
    private val adapter = SelectedOptionsAdapter()
    /**
     * Receives id, notes, quantity and options; the calls in this class always pass null for
     * options.
     */
    @JvmField
    internal var onUpdateItem: ((id: Long, notes: String, quantity: Int, optionsList: ArrayList<SelectedOption>?) -> Unit)? =
        null
    /**
     * Gets the cart line id when the delete glyph is tapped.
     */
    internal var onDeleteItem: ((Long) -> Unit)? = null
    /**
     * Gets the whole cart line when the options label is tapped.
     */
    internal var onCartUpdate: ((cartProduct: CartModel.CartProduct) -> Unit)? = null
    /**
     * Gets the line's product, or a new empty Product when it has none, when the quantity box or
     * the notes-and-files area is tapped.
     */
    internal var onProductClick: ((Product) -> Unit)? = null
    internal var onUploadImageClick: (() -> Unit)? = null

    /**
     * Label source: values are looked up by key in the pages.products, pages.cart and
     * pages.checkout maps and cast to CharSequence, so a missing key leaves a null text.
     */
    lateinit var languageWords: LanguageWords
    @JvmField
    var binding: CartCellBinding

    /**
     * The binding is inflated with attachToRoot false and then added with addView, so its root is
     * attached to this view exactly once.
     */
    constructor(context: Context) : super(context, 1) {
        // inflate cart cell
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CartCellBinding.inflate(inflater, this, false)

        layoutParams = constraintLayoutParams(1, 2)
        addView(binding.root)

        // One radius value is shared by the card border, the four image corners, the quantity box
        // and the counter background.
        val radius = c_2.q(this, 8f)

        // border
        binding.layoutContainer.background = roundedRectDrawable(
            1,
            ContextCompat.getColor(context, R.color.light_border),
            radius,
            ContextCompat.getColor(context, R.color.lighter_border2)
        )

        // set product image corner radius
        c_2.D(binding.ivProduct, radius, radius, radius, radius)

        c_2.A(binding.tvProductOption, 0)

        // set text for base on languageWords
        binding.tvUploadImage.text = languageWords.pages.products["add_file"] as CharSequence?
        binding.tvWriteNote.text = languageWords.pages.products["add_note"] as CharSequence?

        // strike through original price
        binding.tvPreviousPrice.paintFlags = binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // set quantity background
        val white = ContextCompat.getColor(context, R.color.white)
        // The quantity box uses the same border color and radius as the card but is filled with
        // white.
        binding.layoutQty.background = roundedRectDrawable(
            1,
            ContextCompat.getColor(context, R.color.light_border),
            radius,
            white
        )

        // counter background
        binding.counterEditText.root.background = roundedRectDrawable(
            cornerRadius = radius,
            backgroundColor = ContextCompat.getColor(context, R.color.lighter_border)
        )

        // Setting any click listener makes the counter clickable, so taps on it are consumed there
        // and do not reach layoutQty, whose tap opens the product.
        binding.counterEditText.root.setOnClickListener { }

        // Loads an icon font from the app assets so the delete text renders as a glyph; the asset
        // is read again for every new cell.
        binding.textDelete.typeface =
            Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), 0)

        // set recycler view adapter
        binding.recyclerOptions.adapter = adapter

    }

    /**
     * Binds one cart line: options first, then the visibility and icons of the note, upload and
     * counter areas, then prices and totals, then the validity state of the options label, then
     * the option rows, the "+N" count and the weight.
     */
    internal fun setData(cartProduct: CartModel.CartProduct) {
        // mark the selected values on the product options
        val options = normalizeOptions(
            cartProduct.selectedOptions ?: arrayListOf(),
            cartProduct.options ?: arrayListOf()
        )

        // remove product
        binding.textDelete.setOnClickListener {
            // A line without an id never reaches onDeleteItem.
            if (cartProduct.id != null) {
                onDeleteItem?.invoke(cartProduct.id ?: 0L)
            }
        }

        // handle note and hide
        if (cartProduct.features?.note == true) {
            c_2.t(binding.tvWriteNote, false)

            // set note image
            if ((cartProduct.notes ?: "").isNotEmpty()) {
                // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so an
                // Arabic locale puts the icon on the right and others on the left. The check icon
                // marks a line that already has a note.
                if (Locale.getDefault().language == "ar")
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check_for_attachment,
                        0
                    )
                else
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_for_attachment,
                        0,
                        0,
                        0
                    )

            } else {
                if (Locale.getDefault().language == "ar")
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_note,
                        0
                    )
                else
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_note,
                        0,
                        0,
                        0
                    )

            }
            // The note sheet opens with the line's note; saving it updates the line.
            binding.tvWriteNote.setOnClickListener {
                // A new listener is built on each tap with the line bound at that time and this
                // view.
                WriteNoteClickListener(cartProduct, this@CartItemView).onClick(it)
            }
        } else c_2.t(binding.tvWriteNote, true)


        // handle image and hide
        if (cartProduct.features?.uploadFile == true) {
            c_2.t(binding.tvUploadImage, false)

            // A null file list counts as empty, which gives the add-image icon.
            val uploadedFiles = cartProduct.uploadedFiles ?: arrayListOf()
            if (uploadedFiles.isNotEmpty()) {
                if (Locale.getDefault().language == "ar")
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check_for_attachment,
                        0
                    )
                else binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check_for_attachment,
                    0,
                    0,
                    0
                )
            } else {
                if (Locale.getDefault().language == "ar")
                binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_add_image,
                    0
                )
                else
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_add_image,
                        0,
                        0,
                        0
                    )
            }

            // The same listener object serves every tap and holds this line and this view.
            binding.tvUploadImage.setOnClickListener(UploadImagesClickListener(0, cartProduct, this))
        } else c_2.t(binding.tvUploadImage, true)

        // handle quantity and hide
        if (cartProduct.hideQuantity == false && (cartProduct.maxItemsPerUser == null || cartProduct.maxItemsPerUser != 1)) {
            // This branch runs only when hideQuantity is exactly false and the per-user limit is
            // not 1. For example, hideQuantity null, or maxItemsPerUser 1, takes the else branch.
            c_2.t(binding.quantityAndTotalContainer, false)
            c_2.t(binding.lineGray, false)
            // cart product quantity
            binding.counterEditText.etCount.setText("${cartProduct.quantity ?: 1}")

            // The minus button gets a listener object holding this view and the line.
            binding.counterEditText.btnSub.setOnClickListener(CounterClickListener(0, this, cartProduct))

            binding.counterEditText.etCount.apply {
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Empty or non-numeric text is sent as quantity 1; a null id becomes 0L
                        // and null notes an empty string. No options are sent with a quantity
                        // change.
                        onUpdateItem?.invoke(
                            cartProduct.id?.toLong() ?: 0L,
                            cartProduct.notes ?: "",
                            text.toString().toIntOrNull(10) ?: 1,
                            null
                        )
                        // Focus leaves the field once the quantity is sent, and returning true
                        // marks the Done action as handled.
                        clearFocus()
                        true
                    } else false
                }
            }



            binding.counterEditText.btnAdd.setOnClickListener {
              onUpdateItem?.invoke(
                    cartProduct.id?.toLong() ?: 0L,
                    cartProduct.notes ?: "",
                    cartProduct.quantity ?: 1,
                    null
                )
            }
            // The "+" raises the field by one within the per-user limit and sends the new quantity.
            binding.counterEditText.btnAdd.setOnClickListener(IncreaseQuantityClickListener(this, 0, cartProduct))

        } else {
            c_2.t(binding.quantityAndTotalContainer, true)
            c_2.t(binding.lineGray, true)
        }

        // main product image
        c_2.w(binding.ivProduct, cartProduct.image, null, 2)

        // cart product title
        binding.textViewProductTitle.text = cartProduct.name

        // A discount or a special price shows the regular price struck through (the flag is set in
        // the constructor) and turns the current price red.
        if (cartProduct.discountDetails != null || cartProduct.hasSpecialPrice == true) {
            binding.tvPreviousPrice.text = cartProduct.regularPrice?.formatWithCheck()
            binding.productPrice.setTextColor(ContextCompat.getColor(context, R.color.red))

            // show the old price
            c_2.t(binding.tvPreviousPrice, false)

            // The label is hidden first and shown only when the discount has a name, so a null
            // name keeps it hidden.
            c_2.t(binding.tvDiscountName, true)
            cartProduct.discountDetails?.apply {
                // set discount label
                name?.let {
                    binding.tvDiscountName.title = it
                    c_2.t(binding.tvDiscountName, false)
                }
            }
        } else {
            // hide the old price
            c_2.t(binding.tvPreviousPrice, true)
            // hide the discount label
            c_2.t(binding.tvDiscountName, true)
            binding.productPrice.setTextColor(c_2.h(R.color.default_text_color, this))
        }

        // main product price
        binding.productPrice.text = if (cartProduct.hasSpecialPrice == true) {
            // This text is replaced further down whenever discountDetails is present.
            cartProduct.salePrice?.formatWithCheck()
        } else {
            cartProduct.price?.formatWithCheck()
        }



        // Discount handling decides the final texts. A free item shows the "free" word in both
        // fields. A discount with itemTotalPrice uses it for the total and specialPrice for the
        // unit price; otherwise specialPrice fills both. Without a discount the total comes from
        // setTotal using price.
        if (cartProduct.discountDetails != null) {

            if (cartProduct.discountDetails?.isFree == true) {
               binding.textViewProductTotal.text =  languageWords.pages.checkout["free"] as CharSequence?
               binding.productPrice.text =  languageWords.pages.checkout["free"] as CharSequence?
            } else {
                if (cartProduct.discountDetails?.itemTotalPrice != null) {
                   binding.textViewProductTotal.text =  cartProduct.discountDetails?.itemTotalPrice?.formatWithCheck()
                   binding.productPrice.text =  cartProduct.discountDetails?.specialPrice?.formatWithCheck()
                } else {
                   binding.textViewProductTotal.text = cartProduct.discountDetails?.specialPrice?.formatWithCheck()
                   binding.productPrice.text = cartProduct.discountDetails?.specialPrice?.formatWithCheck()
                }
            }
        } else
            setTotal(cartProduct.price)

        // Both areas open the product page through onProductClick.
        binding.layoutQty.setOnClickListener {
            onProductClick?.invoke(cartProduct.product ?: Product())
        }
        binding.layoutNotesAndFiles.setOnClickListener {
            onProductClick?.invoke(cartProduct.product ?: Product())
        }
        // The options label ("quick edit") opens this line's options sheet.
        binding.tvProductOption.setOnClickListener { onCartUpdate?.invoke(cartProduct) }

        // check if the user handel all option to enabled update quantity button
        var isValid = true

        // Built from the line's full option list; the check below searches it for required options
        // and for options shown on a condition.
        val copyOption = cartProduct.copyOption(cartProduct.options ?: arrayListOf())

        // check required options and options with a visibility condition
        if (options.isEmpty() && (copyOption.find { it.required == true } != null)){
            // No selected option matched a product option, yet at least one option is required, so
            // the line is incomplete.
            isValid = false
        }else{
            // A required option with condition Always and no value, image or text makes the line
            // invalid. A dependent option is checked too. For example, option 5 has value 9
            // selected and option B has visibilityConditionOption 5 and visibilityConditionValue
            // 9; if B has no value, image or text, the line is invalid.
            options.forEach { option ->

                if (option.hasCondition == ProductOption.HasConditionEnum.Always && option.required == true
                    && option.inputValues.isEmpty() && option.inputField.isEmpty()
                    && option.imagesUrl.isEmpty()
                ) {
                    isValid = false
                }

                copyOption.forEach { newOptions ->
                    if (newOptions.visibilityConditionOption == option.id) {
                        if (option.inputValues.firstOrNull { it.id == newOptions.visibilityConditionValue }?.isSelected == true) {
                            if (newOptions.inputValues.isEmpty() && newOptions.inputField.isEmpty() && newOptions.imagesUrl.isEmpty()
                            ) {
                                isValid = false
                            }
                        }
                    }
                }

            }
        }

        // An invalid line gets a red label with the item-options prompt. A valid line gets the
        // default color and the quick-edit text.
        if (!isValid){
            binding.tvProductOption.setTextColor(c_2.h(R.color.red, this))
            binding.tvProductOption.text = languageWords.pages.cart["item_options"] as CharSequence?
        }else{
            binding.tvProductOption.setTextColor(c_2.h(R.color.default_text_color, this))
            binding.tvProductOption.text = languageWords.pages.products["quick_edit"] as CharSequence?
        }

        // The arrow is red for an invalid line, and the arrow points left in Arabic.
        val arrow =
            when {
                !isValid -> {
                    if (Locale.getDefault().language == "ar") R.drawable.ic_arrow_left_red else R.drawable.ic_arrow_red
                }
                else -> {
                    if (Locale.getDefault().language == "ar") R.drawable.ic_arrow_left else R.drawable.ic_arrow
                }
            }

        // The arrow goes at the start of the reading direction: on the left for Arabic and on the
        // right otherwise.
        if (Locale.getDefault().language == "ar")
            binding.tvProductOption.setCompoundDrawablesWithIntrinsicBounds(arrow, 0, 0, 0)
        else binding.tvProductOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0)


        // list of SelectedOption to fill recycler view with item that is selected by the user
        val selectedOptionsList = ArrayList<SelectedOption>()

        //handel selected options using recycler view
        options.forEach { option ->
            if (option.type == FieldsType.radio.name || option.type == FieldsType.checkbox.name) {
                // Several selected values of one radio or checkbox option share one row. For
                // example, "Red" then "Blue" becomes "Red , Blue".
                option.values?.forEach { value ->
                    if (value.isSelected) {
                        val selectedOption = selectedOptionsList.find { it.id == option.id }
                        // handel seperate value of radio or check box
                        if (selectedOption != null) {
                            selectedOption.valueName = selectedOption.valueName + " , " + value.name
                        } else {
                            selectedOptionsList.add(
                                SelectedOption(id = option.id, name = option.name, valueName = value.name)
                            )
                        }
                    }
                }
            } else if (option.type in arrayListOf(
                    FieldsType.date.name,
                    FieldsType.datetime.name,
                    FieldsType.time.name,
                    FieldsType.text.name,
                    FieldsType.number.name,
                    FieldsType.textarea.name,
                ) && option.inputField.isNotEmpty()
            ) {
                // A text-like option becomes a row only when its input is not empty; image options
                // never get a row.
                selectedOptionsList.add(
                    SelectedOption(id = option.id, name = option.name, valueName = option.inputField)
                )
            }
        }

        // Clearing first stops rows from a previous line from building up in a reused cell, and
        // notifyDataSetChanged redraws every row.
        adapter.selectedOptions.clear()
        adapter.selectedOptions.addAll(selectedOptionsList)
        adapter.notifyDataSetChanged()

        // selected options whose list value is empty
        val emptyOptions = cartProduct.selectedOptions?.filter {
            // A list value counts as empty when it is null, has no items, or its first item prints
            // as an empty string. A value that is not a list never counts as empty.
            if (it.value is ArrayList<*>) {
                val values = it.value as ArrayList<Any>?
                !(values != null && values.isNotEmpty() && values[0].toString().isNotEmpty())
            } else false
        }

        // if options array contain more than 3 options show count of the other options
        val count = (cartProduct.selectedOptions?.size ?: 0) - (emptyOptions?.size ?: 0)
        // Example: 6 selected options with 1 empty give count 5, so the label reads "+2" (6 − (1 +
        // 3)). The fallback of 4 cannot show here, because a null list gives count 0.
        if (count > 3) {
            c_2.t(binding.tvItemsCount, false)
            binding.tvItemsCount.text =
                "+${(cartProduct.selectedOptions?.size ?: 4) - ((emptyOptions?.size ?: 0) + 3)}"
        } else c_2.t(binding.tvItemsCount, true)

        //fill with weight if existed if weight doesn't exist set it to be gone
        if (cartProduct.weightLabel != null) {
            // The weight text is the localized "weight" word, a colon and the label.
            c_2.t(binding.tvWeight, false)
            binding.tvWeight.text =
                "${languageWords.pages.products["weight"] as String?}: ${cartProduct.weightLabel}"
        } else
            c_2.t(binding.tvWeight, true)
    }

    /**
     * Multiplies the price amount by the counter text. For example, 12.5 and "3" give 37.5,
     * formatted with the currency. A null price gives an amount of 0 and an empty currency. The
     * counter text is set by setData only when the counter is shown.
     */
    private fun setTotal(price: Price?) {
        binding.textViewProductTotal.text =
            ((price?.amount ?: 0.0) * binding.counterEditText.etCount.text.toString().toDouble()).toPriceFormat(
                price?.currency ?: ""
            )
    }

    /**
     * Marks the values of the selected options on the matching product options (selected values,
     * uploaded images or input text) and returns those product options without duplicates.
     */
    private fun normalizeOptions(
        selectedOption: ArrayList<SelectedOption>,
        options: ArrayList<ProductOption>
    ): ArrayList<ProductOption> {
        // declare Iterable selectedOption
        val selectedOptions: Iterable<SelectedOption> =
            selectedOption.orEmpty()

        // declare Iterable cartProductOptions
        val cartProductOptions: Iterable<ProductOption> =
            options.orEmpty()

        // Collects the matched product options in selected-option order, possibly with repeats.
        val newOption =
            arrayListOf<ProductOption>()

        // The pattern has no grouping and no fraction digits, and Locale.US keeps the digits
        // ASCII. So a parsed number such as 42.0 is formatted as "42" and read back as 42L.
        val numberFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        numberFormat.applyPattern("############")


        selectedOptions.forEach {
            val id = it.id
            // A selected option with no matching product option fits none of the branches and is
            // not added.
            val productOption = cartProductOptions.find { it.id == id }

            if (productOption?.type == FieldsType.radio.name) {
                val valueID = numberFormat.format(it.value).toLong()

                val optionValue =
                    productOption.values?.find { it.id == valueID }

                // The marks are made on the ProductOption objects from cartProduct.options, so
                // they stay on the cart line after this call.
                optionValue?.isSelected = true


                optionValue?.let { productOption.inputValues.add(it) }

            } else if (productOption?.type == FieldsType.checkbox.name) {
                (it.value as ArrayList<Any>?)?.forEach {
                    val selectedValueID = numberFormat.format(it).toLong()

                    val optionValue =
                        productOption.values?.find { it.id == selectedValueID }

                    optionValue?.isSelected = true


                    optionValue?.let { productOption.inputValues.add(it) }

                }
            } else if (productOption?.type == FieldsType.image.name) {
                // For an image option, only the first item of the value list becomes an image URL.
                val imgUrl = (it.value as ArrayList<Any>?)?.get(0).toString()
                productOption.imagesUrl.add(
                    ImageModel(
                        url = imgUrl
                    )
                )
            } else if (productOption?.type in arrayListOf(
                    FieldsType.date.name,
                    FieldsType.datetime.name,
                    FieldsType.time.name,
                    FieldsType.text.name,
                    FieldsType.textarea.name,
                    FieldsType.number.name,
                )
            ) {
                val inputText = (it.value as ArrayList<Any>?)?.get(0).toString()
                // productOption is not null here, because a null type is not in the list.
                productOption!!.inputField = inputText
            }
            productOption?.let { newOption.add(it) }
        }

        val refactorList =
            arrayListOf<ProductOption>()

        // Removes repeats using equals. A repeat replaces the earlier entry in place, so the order
        // of first appearance is kept. For example, [A, B, A] becomes [A, B].
        newOption.forEach {
            if (refactorList.contains(it)) {
                refactorList[refactorList.indexOf(it)] = it
            } else {
                refactorList.add(it)
            }
        }
        return refactorList
    }

    companion object {
        /** The form in which the cart's Java listeners call [convertSelectedOptions]. */
        @JvmStatic
        fun formatOptionValues(
            selectedOptions: ArrayList<SelectedOption>,
            options: ArrayList<ProductOption>
        ): ArrayList<SelectedOption> = convertSelectedOptions(selectedOptions, options)

        /**
         * Returns a copy of the selected options list whose values are converted by the type of
         * the matching product option: ids become Long values and input fields become plain text.
         */
        fun convertSelectedOptions(
            selectedOptions: ArrayList<SelectedOption>,
            options: ArrayList<ProductOption>
        ): ArrayList<SelectedOption> {
            // Same whole-number pattern as in normalizeOptions, so 7.0 becomes 7L.
            val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            format.applyPattern("############")

            val result = ArrayList<SelectedOption>()
            // The list is new but holds the same SelectedOption objects, so the value changes
            // below also apply to the caller's items.
            result.addAll(selectedOptions)

            for (selectedOption in result) {
                // A selected option with no matching product option gets a null type and keeps its
                // value; image options keep theirs too.
                val type = options.find { it.id == selectedOption.id }?.type

                // Radio and number values become a Long when they are numbers. Otherwise they
                // become the first list item as text. For example, 3.0 becomes 3L and ["12"]
                // becomes "12".
                if (type == FieldsType.radio.name || type == FieldsType.number.name) {
                    selectedOption.value = if (selectedOption.value is Number) {
                        format.format(selectedOption.value).toLong()
                    } else {
                        (selectedOption.value as ArrayList<Any>?)?.get(0).toString()
                    }
                } else if (type == FieldsType.checkbox.name) {
                    // Checkbox ids are rewritten in place in the same list. For example, [3.0,
                    // 5.0] becomes [3, 5], and a null value becomes an empty list.
                    val listOptions = (selectedOption.value as ArrayList<Any>?) ?: ArrayList()
                    val size = listOptions.size
                    for (i in 0 until size) {
                        listOptions[i] = format.format(listOptions[i]).toLong()
                    }
                    selectedOption.value = listOptions
                } else if (type == FieldsType.date.name || type == FieldsType.datetime.name
                    || type == FieldsType.time.name || type == FieldsType.text.name
                    || type == FieldsType.textarea.name
                ) {
                    // Date, time and text-like values become the first list item as plain text.
                    selectedOption.value = (selectedOption.value as ArrayList<Any>?)?.get(0).toString()
                }
            }
            return result
        }
    }

}
