package app.product.options2

import android.view.View
import com.elmerio.model.components.ProductOption.OptionValue

/**
 * Reports a click on an option value to the adapter, with the value selected before, unless the
 * same value is clicked again while its item is selected.
 */
class OptionClickListener(
    private val adapter: OptionsAdapter,
    private val item: OptionValue,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val current = adapter.selected
        if (current != item || !adapter.items[position].isSelected) {
            adapter.onSelectionChanged?.invoke(item, current)
            adapter.selected = item
        }
    }
}
