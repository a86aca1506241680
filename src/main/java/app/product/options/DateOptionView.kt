/*
 * Vertical settings row showing a product option's name as a title above a DateView picker.
 * setData wires the picker's date callback to onSetDate and adds the option id, so the host learns
 * both the chosen date and which option it belongs to. languageWords must be assigned before
 * setData runs for an option with no input text, because the hint fallback reads it.
 */
package app.product.options

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.view.util.linearLayoutParams
import app.text.appendColoredText as setSpannableString
import app.ui.settings.SettingsItemView
import utils.buildDrawable
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.DateView

class DateOptionView(context: Context) : SettingsItemView(context, 1) {
    lateinit var languageWords: LanguageWords

    private val titleView = TextView(context).apply {
        c_2.A(this, 1)
        setTextColor(Color.GRAY)
        layoutParams = linearLayoutParams(1, 2)
    }

    private val dateView = DateView(context, null).apply {
        background = buildDrawable(
            stroke = ContextCompat.getColor(context, R.color.lighter_border),
            cornerRadius = c_2.q(this, 8f)
        )
        val padding = c_2.o(this, 8f)
        setPadding(padding, padding, padding, padding)
        val params = linearLayoutParams(1, 2)
        params.setMargins(0, c_2.o(this, 8f), 0, 0)
        layoutParams = params
    }
    /**
     * Receives the picked date string with the option id; while null, picks are dropped.
     */
    internal var onSetDate: ((String, Long) -> Unit)? = null
    init {
        orientation = LinearLayout.VERTICAL
        addView(titleView)
        addView(dateView)
        layoutParams = linearLayoutParams(1, 2)
    }
    internal fun setData(item: ProductOption) {
        // Replaced on each setData call, so only the latest item's id is reported.
        dateView.onSetDate = { date ->
            onSetDate?.invoke(date, item.id)
        }
        dateView.setData(item)
        titleView.text = item.name
        // A required option gets a red asterisk appended after its name.
        if(item.required == true)
            titleView.setSpannableString(" *", Color.RED)
        // Existing input is shown as text; otherwise the hint is the description when non-empty,
        // else the localized select_date word.
        if(item.inputField.length > 0)
            dateView.setText(String.format(item.inputField))
        else dateView.setHint(if (item.description?.isNotEmpty() == true) item.description else
            languageWords.pages.products["select_date"])
    }
}
