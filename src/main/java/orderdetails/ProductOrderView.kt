/*
 * Renders one ordered product as a card with name, thumbnail, quantity, price and total, plus
 * reservation, option, code and attachment sections that are filled only when the line has such
 * data. The views are inflated and styled once in init. setOrderDetailsData then fills every field
 * from a ProductItem and can be called again as the cell is reused. Attachments go through the
 * files list, which the view shares with its AttachmentAdapter, so refilling that list and
 * notifying the adapter updates the nested list.
 */
package orderdetails

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import attachments.AttachmentAdapter
import app.category.ui.BaseCellView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import app.databinding.OrderProductBinding
import logging.Logger2
import app.text.appendColoredText
import app.view.util.LayoutUtils
import utils.AppUtils
import utils.DrawableFactory

class ProductOrderView(
    context: Context
) : BaseCellView(context, 8) {
    lateinit var languageWords: LanguageWords
    var binding: OrderProductBinding
    /**
     * The same list instance is read by filesAdapter, so edits here change what the nested list
     * shows.
     */
    val files = ArrayList<ProductItem.Files>()
    val filesAdapter = AttachmentAdapter(files)

    init {
        binding = OrderProductBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
            this, false
        )
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
        addView(binding.root)

        binding.tvAttachment.text = AppUtils.checkNull("attachments", languageWords.pages.products)
        binding.tvCodeTitle.text = AppUtils.checkNull("codes", languageWords.pages.orders)
        // One corner radius is computed here and reused for the card, the info panel and the
        // product image.
        val radius = c_2.q(this, 8f)
        binding.mainView.background = DrawableFactory.createBackground(
            1,
            ContextCompat.getColor(context, R.color.lighter_border),
            radius,
            ContextCompat.getColor(context, R.color.white)
        )
        binding.containerProductInfo.background = DrawableFactory.createBackground(
            radius = radius,
            backgroundTintValue = ContextCompat.getColor(context, R.color.white)
        )
        c_2.D(binding.ivProduct, radius, radius, radius, radius)

        binding.rvAttachment.setHasFixedSize(true)
        binding.rvAttachment.adapter = filesAdapter
        binding.rvAttachment.layoutManager = LinearLayoutManager(context)

    }

    /**
     * Each optional section passes the same flag to c_2.t for both its title and value views: true
     * when the data is absent and false when it is present.
     */
    fun setOrderDetailsData(theItem: ProductItem) {
        binding.productName.text = theItem.product?.name
        if (theItem.product?.type == "booking") {
            c_2.t(binding.tvReservation, false)
            c_2.t(binding.tvReservationTitle, false)

            binding.tvReservationTitle.text =
                AppUtils.checkNull("reservations", languageWords.pages.cart)

            // Each reservation becomes one line with its day, followed by its time range only when
            // both from and to are non-empty. For Mon 10-12 and Tue with no end, the text is "Mon
            // (10 - 12)" and "Tue " separated by a newline, after the trailing newline is cut.
            binding.tvReservation.text = theItem.productReservations?.let {
                var tempText = ""
                it.forEach {

                    val reservation =
                        if (it.from.isNullOrEmpty() || it.to.isNullOrEmpty()) "" else "(${it.from} - ${it.to})"

                    tempText += "${it.day} $reservation\n"
                }
                if (tempText.isNotEmpty()) {
                    tempText = tempText.substring(0, tempText.length - 1)
                }
                tempText
            } ?: ""
        } else {
            c_2.t(binding.tvReservation, true)
            c_2.t(binding.tvReservationTitle, true)
        }

        if (theItem.options.isNullOrEmpty()) {
            c_2.t(binding.tvProductOption, true)
            c_2.t(binding.tvProductOptionTitle, true)
        } else {
            c_2.t(binding.tvProductOption, false)
            c_2.t(binding.tvProductOptionTitle, false)
            binding.tvProductOptionTitle.text =
                AppUtils.checkNull("item_options", languageWords.pages.cart)
            binding.tvProductOption.text = theItem.options?.let {
                var tempString = ""
                it.forEach { option ->
                    val stringValue = try {
                        when (option.type) {
                            "radio" -> {
                                val value = Gson().fromJson(
                                    Gson().toJson(option.value).toString(),
                                    OptionValueType().type
                                ) as ProductItem.Option.Value
                                "${value.name}"
                            }

                            "checkbox" -> {
                                var cValue = ""

                                val tempValue = Gson().fromJson(
                                    Gson().toJson(option.value).toString(),
                                    OptionValueListType().type
                                ) as ArrayList<ProductItem.Option.Value?>?
                                tempValue?.forEach {
                                    // Every name gets a leading space and a trailing comma, and
                                    // the last comma is removed, so names Red and Blue under
                                    // option Color yield "Color ( Red, Blue)". A null element
                                    // prints as null.
                                    cValue += " ${it?.name},"
                                }
                                if (cValue.isNotEmpty()) cValue.substring(0, cValue.length - 1) else cValue
                            }

                            else -> {
                                // Types other than radio and checkbox show the raw value's
                                // toString.
                                option.value.toString()
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        Logger2.log("Invalid option value: $option")
                        ""
                    }
                    tempString += "${option.name} ($stringValue)\n"
                }
                if (tempString.isNotEmpty()) {
                    tempString = tempString.substring(0, tempString.length - 1)
                }

                tempString
            }
        }

        if (theItem.codes.isNullOrEmpty()) {
            c_2.t(binding.tvCode, true)
            c_2.t(binding.tvCodeTitle, true)
        } else {
            c_2.t(binding.tvCode, false)
            c_2.t(binding.tvCodeTitle, false)

            var codes = ""
            theItem.codes?.forEach { theCode ->
                val code = theCode.code ?: return@forEach
                // Codes are joined with newlines, so no separator precedes the first code or
                // follows the last.
                codes = if (codes.isEmpty()) {
                    code
                } else {
                    "$codes\n$code"
                }
            }
            binding.tvCode.text = codes
        }

        c_2.w(binding.ivProduct, theItem.product?.thumbnail)
        binding.quantityValue.text = AppUtils.checkNull("quantity", languageWords.pages.products)
        binding.quantityValue.appendColoredText("\n${theItem.quantity}", Color.BLACK)

        binding.priceValue.text = AppUtils.checkNull("price", languageWords.pages.products)

        // When the pre-tax amount is missing, only the newline is appended, while the total below
        // falls back to an amount of 0.0.
        binding.priceValue.appendColoredText(
            "\n${
                theItem.amounts?.priceWithoutTax?.amount
                    ?.run { AppUtils.formatPrice(this, theItem.amounts?.priceWithoutTax?.currency.orEmpty()) }
                    .orEmpty()
            }",
            Color.BLACK
        )

        binding.totalValue.text = AppUtils.checkNull("final_total", languageWords.pages.orders)
        binding.totalValue.appendColoredText(
            "\n${
                AppUtils.formatPrice(theItem.amounts?.total?.amount ?: 0.0, theItem.amounts?.total?.currency.orEmpty())
            }",
            Color.BLACK
        )

        // setup file adapter
        if (theItem.files.isNullOrEmpty()) {
            c_2.t(binding.tvAttachment, true)
            c_2.t(binding.rvAttachment, true)
        } else {
            c_2.t(binding.tvAttachment, false)
            c_2.t(binding.rvAttachment, false)
            // The line's attachment files replace those of the line the cell showed before.
            files.clear()
            // The non-null assertion holds because the isNullOrEmpty check above was false.
            files.addAll(theItem.files!!)
            filesAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
