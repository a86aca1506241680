/*
 * Displays working-hour entries in a RecyclerView: callers fill the public items list,
 * onCreateViewHolder makes a fresh WorkingHoursItemView per row, and onBindViewHolder casts the
 * row back to that view and hands it the entry.
 */
package app.branch.hours

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.BranchRestaurant

class WorkingHoursAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class WorkingHoursViewHolder(itemView: WorkingHoursItemView): RecyclerView.ViewHolder(itemView)

    val items = ArrayList<BranchRestaurant.WorkingHour>()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView as WorkingHoursItemView
        val item = items[position]
        itemView.setData(item)
    }

    /**
     * The id depends only on the position, since an Int's hashCode is its own value, so position 3
     * always gets id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val itemView = WorkingHoursItemView(context)
        return WorkingHoursViewHolder(itemView)
    }
}
