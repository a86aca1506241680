/*
 * Builds a vertical row for a time product option, with a grey label above a bordered container
 * that holds a TimeView. setData marks required options with a red asterisk and sets the hint and
 * the current text. It forwards entered times with the option's id through onSetTime.
 */
package optionviews

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.TimeView
import compat.ColorUtils
import utils.DrawableFactory
import app.text.appendColoredText
import app.product.options.InjectableLinearLayout
import app.view.util.LayoutUtils
import java.util.HashMap

class TimeOptionView(context: Context) : InjectableLinearLayout(context, 1) {

    /**
     * This must be assigned before setData runs for an option without a description. Otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords

    private val nameView : TextView = TextView(context).apply {
        c_2.A(this, 1)
        setTextColor(Color.GRAY)

        val p = LayoutUtils.linearLayoutParams(1, 2)
        layoutParams = p
    }

    private val timeView : TimeView = TimeView(context, null).apply {
        val p = LayoutUtils.linearLayoutParams(1, 2)
        val px = c_2.o(this, 8f)
        p.setMargins(px,px,px,px)
        layoutParams = p
    }

    init {

        // The border sits on this local wrapper, not on the TimeView. The TimeView's margins keep
        // the time inset inside the border.
        val timeContainer = LinearLayout(context).apply {
            val borderColor = ColorUtils.Impl.getColor(context, R.color.lighter_border)
            background = DrawableFactory.createShape(cornerRadius = c_2.q(this, 8f), color = borderColor)
            weightSum = 2f

            val p = LayoutUtils.linearLayoutParams(1, 2)
            p.setMargins(0,c_2.o(this, 8f),0,0)
            layoutParams = p

            addView(timeView)
        }


        // Children are added in top-to-bottom order, label first, then the bordered container.
        orientation = VERTICAL
        addView(nameView)
        addView(timeContainer)

        val p = LayoutUtils.linearLayoutParams(1, 2)
        layoutParams = p
    }

    internal var onSetTime : ((String, Long?) -> Unit)? = null
    set(value) {
        field = value
    }

    internal fun setData(item: ProductOption) {
        // item.id is captured now, but onSetTime is read at each call.
        timeView.onSetTime = { onSetTime?.invoke(it, item.id) }

        nameView.text = item.name

        // required is nullable, so only true adds the asterisk; false and null do not.
        if (item.required == true) {
            nameView.appendColoredText(" *", Color.RED)
        }

        // With a null or empty description, the hint is looked up under "select_time" in the
        // products page words. A missing key gives a null hint, and a map that is not a HashMap
        // makes the cast throw.
        timeView.setHint(
            if (!item.description.isNullOrEmpty()) item.description
            else (languageWords.pages.products as HashMap<String, String?>)["select_time"]
        )

        // The stored input is passed through unchanged, even when it is null.
        timeView.setText(item.inputField)
    }
}
