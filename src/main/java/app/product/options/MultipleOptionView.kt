/*
 * Checkbox-style multi-select for one product option. setData adds the item's values to options
 * and then takes one of two paths. With five or fewer values, it builds one checkbox per value,
 * and their clicks arrive in onClick. With more, it shows a single summary label whose click goes
 * to OptionClickListener. Both paths flip isSelected on the shared options list and report the
 * change through argOnMultipleOptionSelect. MultipleOptionSelectAction uses the same list, label
 * and callback.
 */
package app.product.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.databinding.RadioSectionBindingBase
import app.view.util.constraintLayoutParams
import app.view.util.linearLayoutParams
import app.text.appendColoredText as setSpannableString
import utils.buildDrawable
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import java.util.Locale

class MultipleOptionView(context: Context) : InjectableLinearLayout(context, 0), View.OnClickListener {
    lateinit var languageWords: LanguageWords
    /**
     * Looked up by id from checkbox clicks and from MultipleOptionSelectAction; selected entries
     * feed the summary label.
     */
    val options = ArrayList<ProductOption.OptionValue>()
    internal var argOnMultipleOptionSelect: ((ProductOption.OptionValue, Boolean) -> Unit)? = null

    var binding: RadioSectionBindingBase

    init {
        binding = RadioSectionBindingBase.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )
        layoutParams = linearLayoutParams(1, 2)
        addView(binding.root)

        binding.tvSelectOptionName.text = languageWords.common.elements["select"]
        if (binding.radioGroup.childCount == 0) {

            c_2.A(binding.tvSection, 1)

            binding.radioGroup.background = buildDrawable(
                cornerRadius = c_2.q(binding.radioGroup, 8f),
                stroke = ContextCompat.getColor(context, R.color.lighter_border)
            )

            binding.radioGroup.orientation = LinearLayout.VERTICAL
            // An Arabic default locale lays the group out right-to-left; any other language lays
            // it out left-to-right.
            binding.radioGroup.layoutDirection = if (Locale.getDefault().language == "ar") {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }
        }
    }
    /**
     * Builds "name, " for each entry and then cuts the last two characters; names A and B build
     * "A, B, " and return "A, B". An empty list returns the localized select word.
     */
    fun summarizeSelected(list: ArrayList<ProductOption.OptionValue>): String? {
        if (list.isNullOrEmpty()) {
            return languageWords.common.elements["select"]
        }
        var selected = ""
        for (opt in list) {
            selected = "$selected${opt.name}, "
        }
        return selected.substring(0, maxOf(0, selected.length - 2))
    }
    /**
     * Checkbox ids are the option ids assigned in setData, so the clicked view's id finds its
     * option; views whose id matches no option are ignored.
     */
    override fun onClick(view: View?) {
        val checkBox = view as? CheckBox
        val optionId = options.find { it.id == checkBox?.id?.toLong() }
        if (optionId != null) {
            optionId.isSelected = checkBox?.isChecked == true
            argOnMultipleOptionSelect?.invoke(optionId, checkBox?.isChecked == true)
        }
    }
    /**
     * Existing checkboxes are removed first so a repeat call does not stack rows.
     */
    internal fun setData(item: ProductOption) {

        if (binding.radioGroup.childCount > 0)
            binding.radioGroup.removeAllViews()
        item.values?.let { options.addAll(it)
        }
        binding.tvSection.text = item.name

        if (item.required == true)
            binding.tvSection.setSpannableString(" *", Color.RED)

        // A single enabled-state entry, so every enabled checkbox gets the same tint colour.
        val tintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(c_2.l())
        )

        // Five or fewer values, including none or a null list, are listed inline; more switch to
        // the summary label.
        if ((item.values?.size ?: 0) <= 5) {

            c_2.t(binding.radioGroup, false)
            c_2.t(binding.tvSelectOptionName, true)
            item.values?.forEachIndexed { index, it ->
                val radioButton = AppCompatCheckBox(context, null)
                // The Long option id is narrowed to an Int view id; onClick widens it back to Long
                // for the match.
                radioButton.id = it.id?.toInt()!!
                c_2.A(radioButton, 0)
                val padding = c_2.o(radioButton, 6f)
                radioButton.setPadding(padding, padding, padding, padding)
                radioButton.setTextColor(0xFF333333.toInt())
                radioButton.supportButtonTintList = tintList
                radioButton.setOnClickListener(this)
                radioButton.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                radioButton.layoutParams = constraintLayoutParams(1, 2)

                // Price is appended only when its amount is above zero; a zero or missing price
                // shows only the name.
                radioButton.text =
                    if ((it.price?.amount ?: 0.0) > 0.0) "${it.name} (${it.price?.formatWithCheck()})"
                    else it.name
                // Checked state mirrors isSelected, so selections from an earlier setData survive
                // a rebuild.
                radioButton.isChecked = it.isSelected

                binding.radioGroup.addView(radioButton)

            }
        } else if (item.values?.size!! > 5) {
            // Starts as the selected names joined by commas, or the select word when none is
            // selected.
            binding.tvSelectOptionName.text =
                summarizeSelected(options.filter { it.isSelected } as ArrayList<ProductOption.OptionValue>)

            c_2.t(binding.radioGroup, true)
            c_2.t(binding.tvSelectOptionName, false)

            binding.tvSelectOptionName.setOnClickListener(OptionClickListener(binding.tvSelectOptionName, this, item))
        }
    }
}
