/*
 * Binds the shared list of option values to OptionImageView tiles. Each bind fills the tile, may
 * record the value as `selected`, and attaches a click listener carrying this adapter, the value
 * and its position. OptionGroupView supplies onSelectionChanged.
 */
package app.product.options2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductOption.OptionValue

class OptionsAdapter(val items: ArrayList<OptionValue>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty value stands for no selection yet; onBindViewHolder treats a null id here as unset.
     */
    var selected = OptionValue()
    var onSelectionChanged: ((newItem: OptionValue, oldItem: OptionValue) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // Values without an id all map to 0 and so share one stable id.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView as OptionImageView) {
            setData(item)
            // Only the first selected value bound while `selected` is unset is recorded; later
            // selected items are ignored here.
            if (item.isSelected && selected.id == null) {
                selected = item
            }
            setOnClickListener(OptionClickListener(this@OptionsAdapter, item, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(OptionImageView(parent.context))
    }

    inner class OptionViewHolder(itemView: OptionImageView) : RecyclerView.ViewHolder(itemView)
}
