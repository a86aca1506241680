/*
 * Builds a vertical row for a date/time product option, with a grey label above a bordered, padded
 * input container. setData connects the container's time callback to onSetTime, adding the
 * option's id to each value. It also fills in the label and restores any earlier input.
 */
package optionviews

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer
import com.elmerio.model.components.ProductOption
import compat.ColorUtils
import utils.DrawableFactory
import base.GenericItemBase
import app.view.util.LayoutUtils

class DateTimeOptionView(context: Context) : GenericItemBase<LinearLayout>(context, LinearLayout(context)) {

    private val nameView : TextView = TextView(context).apply {
        setTextColor(Color.GRAY)
        c_2.A(this, 1)
        val p = LayoutUtils.linearLayoutParams(1, 2)
        layoutParams = p
    }

    /**
     * The border is drawn on the container itself, and its top-only margin separates it from the
     * label.
     */
    private val inputContainer : DateTimeInputContainer = DateTimeInputContainer(context, null).apply {
        val borderColor = ColorUtils.Impl.getColor(context, R.color.lighter_border)
        background = DrawableFactory.createShape(cornerRadius = c_2.q(this, 8f), color = borderColor)
        val p = LayoutUtils.linearLayoutParams(1, 2)
        p.setMargins(0, c_2.o(this, 8f), 0, 0)
        val px = c_2.o(this, 8f)

        setPadding(px,px,px,px)

        layoutParams = p
    }

    /**
     * The children go into subContainer before subContainer is added to this view. The cast throws
     * if subContainer is not a LinearLayout.
     */
    init {
        subContainer.apply {
            (this as LinearLayout).orientation = LinearLayout.VERTICAL

            addView(nameView)
            addView(inputContainer)
        }
        addView(subContainer)

        val p = LayoutUtils.linearLayoutParams(1, 2)
        layoutParams = p
    }

    /**
     * This receives the entered text and the option id. The id is null when setData was given a
     * null item.
     */
    internal var onSetTime : ((String, Long?) -> Unit)? = null
    set(value) {
        field = value
    }

    internal fun setData(item: ProductOption?) {

        // onSetTime is read each time the lambda runs, so it can be assigned after setData and
        // still be called.
        inputContainer.onSetTime = { onSetTime?.invoke(it, item?.id) }

        // dateView is set up only for a non-null item.
        item?.let {
            inputContainer.binding.dateView.setData(item)
        }

        nameView.text = item?.name

        // Only non-empty input restores a date. Both null and empty input leave the container
        // unchanged.
        if  ((item?.inputField ?: "").isNotEmpty()) {
            inputContainer.setDate(item?.inputField ?: "")
        }
    }
}
