/*
 * Turns the user's current product option choices into a summary list. Selected radio and checkbox
 * values are merged per option id, and filled text-like inputs are taken as entered. The quantity
 * and the full option list are stored on the fragment's view model, and the summary is shown in a
 * newly built SelectedOptionsAdapter.
 */
package app.productdetails.async

import androidx.core.view.isVisible
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import app.databinding.ProductDetailsBindingBase
import app.adapter.SelectedOptionsAdapter

class OptionsSelectionHandler(
    private val fragment: ProductInfoFragment,
    private val binding: ProductDetailsBindingBase
) : Function2<ArrayList<ProductOption>, Int, Unit> {

    override fun invoke(productOptions: ArrayList<ProductOption>, quantity: Int) {
        val selectedOptions = ArrayList<SelectedOption>()

        for (option in productOptions) {
            // Option types outside both branches add no summary row.
            when {
                option.type == FieldsType.radio.name || option.type == FieldsType.checkbox.name -> {
                    option.values?.forEach { value ->
                        if (value.isSelected) {
                            // Several selected values of one option are joined into one entry. For
                            // example, selected values Red and Blue give the valueName "Red ,
                            // Blue". New entries keep the order in which options are first seen.
                            var added = false
                            for (s in selectedOptions) {
                                if (s.id == option.id) {
                                    s.valueName += " , ${value.name}"
                                    added = true
                                    break
                                }
                            }
                            if (!added) {
                                selectedOptions.add(SelectedOption(option.id, name = option.name, valueName = value.name))
                            }
                        }
                    }
                }

                option.type == FieldsType.date.name || option.type == FieldsType.datetime.name ||
                        option.type == FieldsType.time.name || option.type == FieldsType.text.name ||
                        option.type == FieldsType.number.name || option.type == FieldsType.textarea.name -> {
                    // Empty inputs are skipped, so an unfilled date, text or number field adds no
                    // row.
                    if (option.inputField.isNotEmpty()) {
                        selectedOptions.add(SelectedOption(option.id, name = option.name, valueName = option.inputField))
                    }
                }
            }
        }

        fragment.viewModel.quantity = quantity
        fragment.viewModel.selectedOptions.clear()
        // The view model receives the raw options, not the summary rows, and any earlier set is
        // replaced.
        fragment.viewModel.selectedOptions.addAll(productOptions)

        // A new adapter is built on every call instead of updating the one already attached.
        val adapter = SelectedOptionsAdapter()
        adapter.selectedOptions.clear()
        adapter.selectedOptions.addAll(selectedOptions)
        adapter.notifyDataSetChanged()
        binding.rvSelectedOption.adapter = adapter
        binding.rvSelectedOption.isVisible = productOptions.isNotEmpty()
    }
}
