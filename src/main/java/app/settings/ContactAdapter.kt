/*
 * Feeds SettingAbout entries to ContactCellView rows. Callers fill the public items list and set
 * onItemClick, which takes a String. Each row's click goes to an ItemClickListener built from this
 * adapter, the row position and the constant 1.
 */
package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemClickListener
import com.elmerio.model.SettingAbout

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = arrayListOf<SettingAbout>()
    @JvmField
    var onItemClick: ((String) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // Entries without an id map to 0; these ids only matter if stable ids are enabled, and
        // this class does not enable them.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView as ContactCellView) {
            setData(items[position])
            setOnClickListener(ItemClickListener(this@ContactAdapter, position, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactViewHolder(ContactCellView(parent.context))
    }

    class ContactViewHolder(itemView: ContactCellView) : RecyclerView.ViewHolder(itemView)
}
