/*
 * Builds a labelled text field for a product option that takes free input. The constructor flags
 * choose a numeric keyboard and a multi-line layout once, when the view is built. setData then
 * fills the label, text and hint from a ProductOption. It reports each later edit, trimmed,
 * together with the option id through argOnEditTextChange, which the owner sets to receive them.
 */
package app.product.options

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.InputFieldBinding
import utils.DrawableFactory
import app.view.util.LayoutUtils
import app.text.appendColoredText as addStarToRequired
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.components.ProductOption

class ProductInputFieldView(
    context: Context,

    multiLine: Boolean = false,

    numericInput: Boolean = false,

) : LinearLayout(context) {

    /**
     * Receives the trimmed text and the option id after each edit. While it is null, edits are not
     * reported anywhere.
     */
    internal var argOnEditTextChange: ((String, Long?) -> Unit)? = null

    var binding: InputFieldBinding = InputFieldBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this, false)
    init {
        //set view layout params
        layoutParams = LayoutUtils.linearLayoutParams(1, 2)
        //set view main content
        addView(binding.root)
        with(binding.etInputField){
            background = DrawableFactory.calculateColorDrawable(
                colorBorder = ContextCompat.getColor(context, R.color.lighter_border),
                radius = c_2.q(this, 8f))

            //change number keyboard for numeric input
            if (numericInput) inputType = InputType.TYPE_CLASS_NUMBER
            //multi-line input gets a taller field
            if (multiLine) {
                // Multi-line fields are kept between a minimum and a maximum height instead of
                // being limited to one line.
                setOnTouchListener(ParentTouchListener())
                minHeight = c_2.o(this, 90f)
                maxHeight = c_2.o(this, 180f)
            }
            else {
                maxLines = 1
                isSingleLine = true
            }
        }
    }

    internal fun setData(item: ProductOption) {
        binding.tvSectionInputField.text = item.name
        // Required options get " *" appended to the label in the given color.
        if (item.required == true)  binding.tvSectionInputField.addStarToRequired(" *", -65536)
        // The stored text is set before the watcher is added, so on the first call this initial
        // value is not reported as an edit.
        binding.etInputField.setText(item.inputField)
        binding.etInputField.hint = item.description
        binding.etInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Surrounding whitespace is trimmed before reporting, so typing "  12 " sends "12"
                // along with the option id.
                argOnEditTextChange?.invoke(s?.trim().toString(), item.id)
            }

        })
    }
}
