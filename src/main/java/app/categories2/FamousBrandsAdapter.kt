/*
 * Shows a row of brand cells, one CategorySettings each, with a single cell layout. The diff
 * callback treats two entries with the same image as the same item, and also compares title for
 * contents. On bind, the adapter's listener is copied into the holder, and a tap passes that
 * cell's settings to it.
 */
package app.categories2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFamousBrandBinding
import categories.CategorySettingsViewHolder
import com.google.gson.internal.c_2
import com.elmerio.model.CustomCategoriesModel.CategorySettings

class FamousBrandsAdapter :
    ListAdapter<CategorySettings, RecyclerView.ViewHolder>(FamousBrandsDiffCallback) {
    /**
     * Copied into each holder during binding, so a change reaches only cells bound afterwards.
     */
    var clickListener: ((CategorySettings) -> Unit)? = null

    object FamousBrandsDiffCallback : DiffUtil.ItemCallback<CategorySettings>() {
        override fun areItemsTheSame(oldItem: CategorySettings, newItem: CategorySettings): Boolean {
            return oldItem.image == newItem.image
        }

        override fun areContentsTheSame(
            oldItem: CategorySettings,
            newItem: CategorySettings
        ): Boolean {
            return oldItem.title == newItem.title &&
                    oldItem.image == newItem.image
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder builds only CategorySettingsViewHolder.
        val differ = holder as CategorySettingsViewHolder
        getItem(position)?.let { item ->
            differ.onSettingsClick = clickListener
            differ.binding.run {
                c_2.w(itemImage, item.image, null, 2)
                // Each click passes the item captured at bind time, so a recycled cell reports the
                // item it shows now.
                itemRoot.setOnClickListener {
                    differ.onSettingsClick?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategorySettingsViewHolder(
            CellFamousBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
