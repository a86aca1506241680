/*
 * Shows a list of tags as TagViews and reports the tapped tag through onTagClick.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Tag
import productmedia.TagView

class TagAdapter(private val tags: ArrayList<Tag>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onTagClick: ((Tag) -> Unit)? = null

    class TagViewHolder(itemView: TagView) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TagView(parent.context)
        return TagViewHolder(view)
    }

    override fun getItemId(position: Int): Long {
        // Hash of the tag id, or of the position when the id is null.
        return (tags[position].id ?: position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TagView).run {
            setData(tags[position])
            setOnClickListener {
                // The click reads the list at the position captured when the cell was bound, not
                // the tag object that was bound.
                onTagClick?.invoke(tags[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }
}
