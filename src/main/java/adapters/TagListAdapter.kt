/*
 * Shows tags as TagViews and reports the tapped tag through onTagClick. It matches TagAdapter
 * except in how item ids are made.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Tag
import productmedia.TagView

class TagListAdapter(private val tags: ArrayList<Tag>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onTagClick: ((Tag) -> Unit)? = null


    class TagListViewHolder(itemView: TagView) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TagView(parent.context)
        return  TagListViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        // Every tag without an id gets id 0, whereas TagAdapter falls back to the position.
        return (tags[position].id?.hashCode() ?: 0).toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TagView).run{
            setData(tags[position])
            setOnClickListener {
                // Reads the list at the bound position when tapped.
                onTagClick?.invoke(tags[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return tags.size;
    }

}
