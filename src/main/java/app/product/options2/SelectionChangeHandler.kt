/*
 * Acts as the adapter's selection callback for one OptionGroupView: it moves the isSelected flag
 * from the old value to the new one, redraws every tile, then notifies the group's onItemClick.
 */
package app.product.options2

import com.elmerio.model.components.ProductOption.OptionValue

class SelectionChangeHandler(
    private val owner: OptionGroupView
) : (OptionValue, OptionValue) -> Unit {

    override fun invoke(newItem: OptionValue, oldItem: OptionValue) {
        try {
            // Clearing before setting means picking the already selected value leaves it selected.
            oldItem.isSelected = false
            newItem.isSelected = true
            owner.adapter.notifyDataSetChanged()
            owner.onItemClick?.invoke(newItem, oldItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
