/*
 * Fills a grid of category cells, one CategorySettings each. Each cell shows the item's image, its
 * link label as the title, and a corner radius taken from CategoriesFragment.design. The diff
 * callback is a single shared object. Each bind writes the current frame-edge setting into its
 * gridFrameType, and areContentsTheSame compares that stored value with the design at diff time.
 * So once the design's frame setting changes, every pair compares as changed and the visible cells
 * bind again with the new radius.
 */
package app.categories2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCardImageBinding
import categories.CategoryFrameViewHolder
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.CustomCategoriesModel.CategorySettings
import com.elmerio.model.CustomCategoriesModel.FrameType

class GridCategoriesAdapter :
    ListAdapter<CategorySettings, RecyclerView.ViewHolder>(GridCategoriesDiffCallback) {
    var clickListener: ((CategorySettings) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val differ = holder as CategoryFrameViewHolder
        // Records the frame setting the cells are about to use, so the next diff can tell whether
        // the design has changed since then.
        GridCategoriesDiffCallback.gridFrameType = CategoriesFragment.design?.grid?.selectedGridFrameEdges
        getItem(position)?.let { item ->
            differ.onFrameClick = clickListener
            differ.binding.run {
                card.apply {
                    // A null design or grid, or an edge value with no case here, leaves the card's
                    // radius as the recycled view had it.
                    when (CategoriesFragment.design?.grid?.selectedGridFrameEdges) {
                        FrameType.FULL -> radius = 0F
                        FrameType.CURVED -> radius = c_2.q(this, 8F)
                        FrameType.OVAL -> radius = c_2.q(this, 250F)
                        else -> Unit
                    }
                }
                c_2.w(imageView, item.image, null, 2)
                // The visible title comes from link.label. The diff compares settings.title
                // instead, so a label change with the same title and image is not seen as a
                // content change.
                titleView.text = item.link?.label ?: ""
                container.apply {
                    setOnClickListener {
                        differ.onFrameClick?.invoke(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryFrameViewHolder(
            MaterialCardImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object GridCategoriesDiffCallback : DiffUtil.ItemCallback<CategorySettings>() {
        // Frame type used at the last bind; a changed design makes every cell differ.
        var gridFrameType: FrameType? = null
        override fun areItemsTheSame(oldItem: CategorySettings, newItem: CategorySettings): Boolean {
            // Entries with equal images count as the same item. Two cells that share an image will
            // be matched against each other.
            return oldItem.image == newItem.image
        }

        override fun areContentsTheSame(
            oldItem: CategorySettings,
            newItem: CategorySettings
        ): Boolean {
            // Example: the last bind stored CURVED and the design is now OVAL. Every pair then
            // returns false, even with identical title and image, so all cells bind again.
            return oldItem.title == newItem.title &&
                    oldItem.image == newItem.image &&
                    this.gridFrameType == CategoriesFragment.design?.grid?.selectedGridFrameEdges
        }
    }
}
