package com.elmerio.controller.fragments.sub.productDetails.productOptions

import android.widget.CheckBox
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.databinding.RadioSectionBinding
import app.product.options.OptionRadioListener
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductOption
import com.elmerio.utils.BaseViewModel
import com.google.gson.Gson
import com.nilecode.adelpharma.R

/**
 * Lists the values of one product option (bottom_sheet_fragment_select_option): radio buttons for a
 * one-value option ("arg_is_radio_type"), which report the new and the old value to
 * onValueChanged, or check boxes, which report each change to onOptionsSelected. The option comes
 * as JSON under "arg_list_of_options" and the current value under "arg_old_item".
 */
class SelectOptionBottomSheetFragment : NewBaseBottomSheetFragment<RadioSectionBinding, BaseViewModel>() {

    val option: ProductOption by lazy {
        Gson().fromJson(arguments?.getString("arg_list_of_options"), ProductOption::class.java) ?: ProductOption()
    }

    private val isRadio: Boolean by lazy { arguments?.getBoolean("arg_is_radio_type", true) ?: true }

    @JvmField
    var selectedValue: ProductOption.OptionValue = ProductOption.OptionValue()

    @JvmField
    var onValueChanged: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    @JvmField
    var onOptionsSelected: ((ProductOption.OptionValue, Boolean) -> Unit)? = null

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): RadioSectionBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_fragment_select_option, null, false)

    override fun initViews() {
        arguments?.getString("arg_old_item")?.let { json ->
            Gson().fromJson(json, ProductOption.OptionValue::class.java)?.let { selectedValue = it }
        }
        binding.titleText.text = option.name
        for (value in option.values.orEmpty()) {
            if (isRadio) {
                binding.radioGroup.addView(RadioButton(context).apply {
                    id = (value.id ?: 0L).toInt()
                    text = value.name
                    isChecked = value.id == selectedValue.id
                })
            } else {
                binding.radioGroup.addView(CheckBox(context).apply {
                    text = value.name
                    isChecked = value.isSelected
                    setOnCheckedChangeListener { _, checked -> onOptionsSelected?.invoke(value, checked) }
                })
            }
        }
        if (isRadio) binding.radioGroup.setOnCheckedChangeListener(OptionRadioListener(binding.radioGroup, this))
    }
}
