/*
 * Renders one order as a summary card built from SummaryBinding. init inflates the binding,
 * attaches its root, and gives the content and container views rounded backgrounds. setData then
 * fills in the reference, status, date, total and an item summary from an Order. currentLang and
 * languageWords are lateinit and are read inside setData, so both must be set before setData runs.
 */
package app.orders

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.databinding.SummaryBinding
import app.home.slider.HiltConstraintLayout
import app.ui.listeners.DateUtils
import utils.AppUtils
import utils.DrawableFactory
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.order.Order
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class OrderCellView(context: Context) : HiltConstraintLayout(context, 8) {

    @Inject
    lateinit var currentLang: SchemaModel.Supported

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * attachToRoot is false here, and the root is added explicitly in init.
     */
    val binding =
        SummaryBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false)

    init {

        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)

        addView(binding.getRoot())

        binding.content.background = DrawableFactory.getCustomShape(cornerRadius = c_2.q(this, 8.0f),
            strokeColor = ContextCompat.getColor(context, R.color.lighter_border)
        )

        binding.container.background = DrawableFactory.getCustomShape(
            cornerRadius = c_2.q(this, 8.0f),
            solidColor = ContextCompat.getColor(context, R.color.white),
            strokeColor = ContextCompat.getColor(context, R.color.white),
        )


    }

    internal fun setData(order: Order?) {

        // A null order returns early and leaves the views untouched, so a reused cell keeps its
        // earlier text.
        order ?: return

        order.referenceId?.let {
            // Locale.ENGLISH keeps the digits Western in every app language. For example,
            // referenceId 1042 shows as "#1042".
            binding.iconText.title = String.format(Locale.ENGLISH, "#%d", it.toLong())
        }

        // A pending-payment order whose deadline is missing or below 1 shows the timeout message.
        // Any other order shows status.name, but only when a status is present.
        if (order.isPendingPayment == true && (order.paymentDeadline ?: 0L) < 1L) {
            binding.labelThree.text = languageWords.pages.orders["payment_timeout_msg"]
        } else {
            order.status?.let {
                binding.labelThree.text = it.name
            }
        }

        // The stored "yyyy-MM-dd HH:mm:ss" text is parsed, then printed as day, short month name
        // and year, each on its own line. applyPattern changes the shared DateUtils.dateFormat
        // object itself.
        order.date?.let {
            it.date?.let { date ->
                binding.labelFour.text = SimpleDateFormat("dd\nMMM\nyyyy", Locale.ENGLISH).format(
                    DateUtils.dateFormat.apply { applyPattern("yyyy-MM-dd HH:mm:ss") }.parse(date))
            }
        }

        order.total?.let {
            binding.labelTwo.text = it.formatWithCheck()
        }


        // labelOne is cleared first because the loop below appends to whatever text it already
        // holds.
        binding.labelOne.text = ""
        // U+200F is the right-to-left mark and U+200E the left-to-right mark. Placing one before
        // each piece keeps quantities and names in the current language's direction.
        val leftRightMark = if (currentLang.rtl == true) "\u200F" else "\u200E"

        order.orderItems?.forEachIndexed { index, items ->

            when (index) {
                // Only the first two items are listed. At index 2, a line "+N" with the
                // other_products word is appended, where N = size − 2, and setData returns. For
                // example, 5 items give "x1 A, x2 B" then "+3 …".
                2 -> {
                    binding.labelOne.text =
                        "${binding.labelOne.text}\n${leftRightMark}+${order.orderItems.size - 2} ${AppUtils.getWord("other_products",
                            languageWords.mobileApp.strings)}"

                    return@setData
                }

                else -> {
                    // Index 1 is preceded by ", ". Each item reads as "x<quantity> <name>", and a
                    // null name becomes empty.
                    binding.labelOne.text =
                        "${binding.labelOne.text}${if (index == 1) ", " else ""}${leftRightMark}x${items.quantity} $leftRightMark${items.name ?: ""}"
                }
            }
        }
    }
}
