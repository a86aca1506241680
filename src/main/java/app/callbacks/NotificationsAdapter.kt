/*
 * Shows notifications as NotificationView rows and forwards a tapped row's notification to
 * onItemClick; submitList replaces the whole list and redraws every row.
 */
package app.callbacks

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.Notification

@SuppressLint("NotifyDataSetChanged")
class NotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<Notification>()
    @JvmField
    var onItemClick: ((Notification) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // The id's hash is used, so notifications with equal ids, or null ids, share an item id;
        // it only takes effect if stable ids are turned on.
        return items[position].id.hashCode().toLong()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationViewHolder(NotificationView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView as NotificationView
        itemView.setData(items[position])
        // The lambda reads items at the bound position when tapped, so it relies on submitList
        // rebinding all rows after every change.
        itemView.setOnClickListener { onItemClick?.invoke(items[position]) }
    }

    fun submitList(newList: List<Notification>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    private class NotificationViewHolder(view: NotificationView) : RecyclerView.ViewHolder(view)
}
