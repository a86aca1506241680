/*
 * Selection handler for MultipleOptionView: it sets isSelected on the option with the same id,
 * rebuilds the label from all selected options, then forwards the change to the view's
 * argOnMultipleOptionSelect.
 */
package app.product.options

import com.elmerio.model.components.ProductOption

class MultipleOptionSelectAction(private val owner: MultipleOptionView) :
    (ProductOption.OptionValue, Boolean) -> Unit {
    override fun invoke(selectedItem: ProductOption.OptionValue, isChecked: Boolean) {
        owner.binding.tvSelectOptionName.text = owner.languageWords.common.elements["select"]
        // If no option has that id, nothing is marked, but the label is still rebuilt and the
        // callback still fires.
        owner.options.find { it.id == selectedItem.id }?.isSelected = isChecked
        owner.binding.tvSelectOptionName.text = owner.summarizeSelected(owner.options.filter { it.isSelected } as ArrayList<ProductOption.OptionValue>)
        owner.argOnMultipleOptionSelect?.invoke(selectedItem, isChecked)
    }
}
