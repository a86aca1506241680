/*
 * Lists an option's values as ColorOptionView rows over a list it shares with its owner, and
 * tracks one current selection. Binding records the selected item, and a click on a different item
 * swaps the selection and reports both the new and the previous value through onItemClick.
 */
package app.product.option

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption

class ProductOptionAdapter(private val items: ArrayList<ProductOption.OptionValue>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    var onItemClick : ((ProductOption.OptionValue, ProductOption.OptionValue)->Unit)? = null
    /**
     * Starts as an empty OptionValue, so a click made before any selected item is bound reports
     * this placeholder as the previous value.
     */
    private var selectedValue = ProductOption.OptionValue()

    inner class ProductOptionViewHolder(view: ColorOptionView): RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as ColorOptionView
        val item = items[position]
        // The most recently bound item marked selected becomes the current selection.
        if (item.isSelected == true) {
            selectedValue = item
        }
        view.setData(item)
        view.setOnClickListener {
            // Ids are compared rather than objects, so clicking the current choice, or any item
            // with the same id, does nothing.
            if (selectedValue.id != item.id) {
                val previous = selectedValue
                selectedValue = item
                onItemClick?.invoke(item, previous)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // A null id maps to 0, so items without ids share one stable id.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }
    
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ColorOptionView(context)
        return ProductOptionViewHolder(view)
    }

}
