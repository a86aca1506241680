/*
 * Applies a value picked in the bottom sheet to one option: the holder shows and stores it, the
 * isSelected flag moves from the old value to the new one, both values go to the holder's callback
 * and the sheet closes.
 */
package app.product.options

import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment
import com.elmerio.model.components.ProductOption

internal class OptionValueChangeHandler(
	private val holder: ProductOptionView,
	private val option: ProductOption,
	private val fragment: SelectOptionBottomSheetFragment
) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit
{
	override fun invoke(newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue) {
		holder.binding.tvSelectOptionName.text = newItem.name
		holder.selectedOption = newItem

		// Values are matched by id. A null values list skips both flag updates.
		option.values?.firstOrNull { it.id == newItem.id }?.isSelected = true
		option.values?.firstOrNull { it.id == oldItem.id }?.isSelected = false

		holder.onItemClick?.invoke(newItem, oldItem)
		this.fragment.dismiss()
	}
}
