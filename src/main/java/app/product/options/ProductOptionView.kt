/*
 * Shows one selectable product option, either as an inline radio group or as a label that opens
 * SelectOptionBottomSheetFragment when there are more than five values. setData rebuilds the view
 * from a ProductOption each time it is called. Radio changes are handled by
 * RadioOptionCheckListener. Picks from the sheet go through OptionValueChangeHandler, which
 * updates selectedOption and calls onItemClick.
 */
package app.product.options

import android.os.Bundle
import utils.AppUtils
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.RadioSectionBindingBase
import app.ui.settings.BaseSettingsView
import utils.DrawableFactory
import app.view.util.LayoutUtils
import app.text.appendColoredText as addStarToRequired
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption

class ProductOptionView(context: Context) : BaseSettingsView(context) {

    /**
     * The value currently shown as chosen. Its serialized form is passed to the sheet as the old
     * item, and OptionValueChangeHandler replaces it after a pick.
     */
    @JvmField
    internal var selectedOption: ProductOption.OptionValue = ProductOption.OptionValue()
    @JvmField
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    var binding: RadioSectionBindingBase = RadioSectionBindingBase.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),this,false)

    init {
        layoutParams = LayoutUtils.linearLayoutParams(1, 2)
        addView(binding.root)
        binding.tvSelectOptionName.text = languageWords.common.elements.get("select")
        if (binding.radioGroup.childCount == 0){
            c_2.A(binding.tvSection, 1)
            with(binding.radioGroup){
                background = DrawableFactory.calculateColorDrawable(
                    radius = c_2.q(this, 8f),
                    colorBorder = ContextCompat.getColor(context, R.color.lighter_border))
                orientation = LinearLayout.VERTICAL
            }
        }
    }

    internal fun setData(item: ProductOption) {
        // Clearing old buttons lets setData run again for another item without buttons piling up.
        if (binding.radioGroup.childCount > 0) binding.radioGroup.removeAllViews()

        binding.tvSection.text = item.name

        if (item.required == true) binding.tvSection.addStarToRequired(" *", -65536)

        // One tint for the enabled state, shared by every radio button built below.
        val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(c_2.l()))

        // up to five values are listed as radio buttons, more are picked from a bottom sheet
        if (item.values?.size ?: 0 <= 5){

            c_2.t(binding.radioGroup, false)
            c_2.t(binding.tvSelectOptionName, true)
            // The listener is removed before buttons are added and checked from isSelected, so
            // restoring the state does not fire it. It is attached again after the loop.
            binding.radioGroup.setOnCheckedChangeListener(null)

            item.values?.forEach { optionValue ->
                val radioButton = AppCompatRadioButton(context, null)
                // The !! throws if a value has no id. The id is also narrowed to Int for the view
                // id.
                radioButton.id = optionValue.id!!.toInt()
                c_2.A(radioButton, 0)
                val buttonPadding = c_2.o(radioButton, 6f)
                radioButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
                radioButton.includeFontPadding = false
                radioButton.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                radioButton.setTextColor(-13421773)
                radioButton.supportButtonTintList = colorStateList
                radioButton.layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
                var optionName = optionValue.name
                // Only a positive price is shown. For example, a value "Large" with amount 2.5
                // reads "Large (" plus the formatted price plus ")". A null price counts as 0.0
                // and adds nothing.
                if ((optionValue.price?.amount ?: 0.0) > 0.0){
                    optionName += " (${optionValue.price?.formatWithCheck()})"
                }
                radioButton.text = optionName
                radioButton.isChecked = optionValue.isSelected
                binding.radioGroup.addView(radioButton)
            }

            binding.radioGroup.setOnCheckedChangeListener(RadioOptionCheckListener(
                this,
                item
            ))
        }
        else {
            // The label starts as the first value flagged isSelected. If none is flagged, it keeps
            // the text set in init.
            item.values?.firstOrNull { it.isSelected }?.let {
                binding.tvSelectOptionName.text = it.name
            }
            c_2.t(binding.radioGroup, true)
            c_2.t(binding.tvSelectOptionName, false)
            binding.tvSelectOptionName.setOnClickListener {
                // Without a FragmentActivity context the sheet cannot be shown, so the click is
                // ignored.
                val activity = context as? FragmentActivity ?: return@setOnClickListener
                SelectOptionBottomSheetFragment().apply {
                    // Inside apply, this refers to the sheet, so the handler gets the sheet to
                    // dismiss and this@ProductOptionView as the holder.
                    onValueChanged = OptionValueChangeHandler(
                        holder = this@ProductOptionView,
                        option = item,
                        fragment = this
                    )
                    // The sheet receives the whole option and the current selection as serialized
                    // strings, plus a flag marking radio-style choice.
                    arguments = Bundle().apply {
                        putBoolean("arg_is_radio_type", true)
                        putString("arg_list_of_options", AppUtils.serialize(item))
                        putString("arg_old_item", AppUtils.serialize(selectedOption))
                    }
                    show(activity.supportFragmentManager, null)
                }
            }
        }
    }
}
