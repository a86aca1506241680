/*
 * Shows a vertical list of category sections, where each CustomCategory's type picks one of four
 * section layouts, or a blank view when there is no matching case. getItemViewType turns the
 * item's type into its ordinal. onCreateViewHolder maps that ordinal back to a Type to inflate a
 * binding, and onBindViewHolder maps it once more to cast the holder and fill it, so the three
 * methods must agree on the Type-to-holder pairs. clickListener is set from outside and copied
 * into each holder when it is bound. Grid and FamousBrands holders also hand it to their nested
 * adapters.
 */
package app.categories2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nilecode.adelpharma.R
import app.adapters2.BaseCategoryViewHolder
import app.adapters2.CategoryBannerViewHolder
import app.adapters2.CategoryRowViewHolder
import app.adapters2.GridCategoryViewHolder
import app.adapters2.ListClickListener
import app.databinding.SectionBaseBinding
import app.databinding.ShapeableImageBinding
import app.databinding.SectionGridBinding
import app.databinding.ProductCardBinding
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.CustomCategoriesModel.CategorySettings
import com.elmerio.model.CustomCategoriesModel.CustomCategory
import com.elmerio.model.CustomCategoriesModel.FrameType
import com.elmerio.model.CustomCategoriesModel.Type

class CustomCategoriesAdapter() :
    ListAdapter<CustomCategory, RecyclerView.ViewHolder>(CustomCategoryDiffCallback) {
    /**
     * Read only during binding, so a new value reaches a row only after that row is bound again.
     */
    var clickListener: ((CategorySettings) -> Unit)? = null

    /**
     * Items are matched by id. Contents also compare type and settings, so a change to the
     * settings object's equals result, or a new type under the same id, makes the row bind again.
     */
    object CustomCategoryDiffCallback : DiffUtil.ItemCallback<CustomCategory>() {
        override fun areItemsTheSame(oldItem: CustomCategory, newItem: CustomCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CustomCategory,
            newItem: CustomCategory
        ): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.type == newItem.type &&
                    oldItem.settings == newItem.settings
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A -1 view type gives null here and falls into the else branch, which leaves the blank
        // placeholder holder untouched.
        val type = Type.values().getOrNull(getItemViewType(position))

        when (type) {
            Type.FixedBanner -> {
                // This cast holds only while onCreateViewHolder builds a CategoryBannerViewHolder
                // for FixedBanner. The same applies to the casts in the other branches.
                val imgHolder = holder as CategoryBannerViewHolder
                imgHolder.onItemClick = clickListener
                val mUrl = item.settings?.image ?: ""

                imgHolder.binding.avatarImage.apply {
                    c_2.w(this, item.settings?.image, null, 2)
                    setOnClickListener {
                        // The lambda reads the holder's onItemClick at click time, not the value
                        // it had when the listener was set.
                        imgHolder.onItemClick?.invoke(item.settings!!)
                    }
                }
            }
            Type.TextAndPicture -> {
                val txtImgHolder = holder as BaseCategoryViewHolder
                txtImgHolder.onItemClick = clickListener
                // Because holders are recycled, both branches set the card's visibility. Otherwise
                // a reused card could stay hidden or visible from the item it showed before.
                if (item.settings?.image.isNullOrEmpty()) {
                    txtImgHolder.binding.card.visibility = View.GONE
                } else {
                    c_2.w(txtImgHolder.binding.image, item.settings?.image, null, 2)
                    txtImgHolder.binding.card.apply {
                        visibility = View.VISIBLE
                        // A null design, or an edge value with no case here, leaves the card's
                        // radius as it was, which on a recycled card means the previous item's
                        // radius.
                        when (CategoriesFragment.design?.selectedTextImageFrameEdges) {
                            FrameType.FULL -> radius = 0F
                            FrameType.CURVED -> radius = c_2.q(this, 8F)
                            FrameType.OVAL -> radius = c_2.q(this, 250F)
                            else -> Unit
                        }
                    }
                }
                // A missing title shows as blank instead of keeping a recycled row's old text.
                txtImgHolder.binding.title.text = item.settings?.title ?: ""
                txtImgHolder.binding.root.setOnClickListener {
                    txtImgHolder.onItemClick?.invoke(item.settings!!)
                }
            }
            Type.Grid -> {
                val gridHolder = holder as GridCategoryViewHolder
                gridHolder.onItemClick = clickListener
                // Each bind marks the section as not opened, which matches the collapsed state set
                // below for collapsible sections.
                item.opened = false
                // The nested grid gets the same listener, so a tap on a cell reports that cell's
                // settings to the outer clickListener.
                gridHolder.adapter.clickListener = gridHolder.onItemClick
                gridHolder.binding.titleText.text = item.settings?.title ?: ""
                gridHolder.binding.imageView.visibility =
                    if (item.settings?.collapsible == true) View.VISIBLE else View.GONE
                // A collapsible section binds with an empty cell list and a visible arrow. For
                // example, a section with 6 items shows 0 cells until the arrow is used. A
                // non-collapsible section shows all its items, and its arrow is hidden.
                if (item.settings?.collapsible == true) {
                    gridHolder.binding.imageView.setImageResource(R.drawable.ic_arrow)
                    gridHolder.adapter.submitList(mutableListOf())
                } else {
                    gridHolder.adapter.submitList(item.settings?.items ?: mutableListOf())
                    gridHolder.binding.imageView.setImageResource(R.drawable.ic_arrow_up)
                }
                // The title sends the section's own settings, not a cell's; the arrow opens or closes a collapsible section.
                gridHolder.binding.titleText.setOnClickListener {
                    gridHolder.onItemClick?.invoke(item.settings!!)
                }
                gridHolder.binding.imageView.setOnClickListener(ListClickListener(0, item, gridHolder))
            }
            Type.FamousBrands -> {
                val brandsHolder = holder as CategoryRowViewHolder
                brandsHolder.onItemClick = clickListener
                // The section title is a fixed literal and is not taken from the item's settings.
                brandsHolder.binding.tvSectionTitle.text = "اشهر الماركات"
                brandsHolder.adapter.clickListener = brandsHolder.onItemClick
                // A missing brands list binds as empty, which clears any cells left from a
                // recycled row.
                brandsHolder.adapter.submitList(item.settings?.brands ?: mutableListOf())
            }
            else -> Unit
        }
    }

    /**
     * viewType is a Type ordinal, or -1 for an item without a type. Constants without a case and
     * -1 get a blank placeholder view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (Type.values().getOrNull(viewType)) {
            Type.FamousBrands -> {
                CategoryRowViewHolder(
                    SectionBaseBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            Type.TextAndPicture -> {
                BaseCategoryViewHolder(
                    ProductCardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            Type.FixedBanner -> {
                CategoryBannerViewHolder(
                    ShapeableImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            Type.Grid -> {
                GridCategoryViewHolder(
                    SectionGridBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                // A plain View with no layout and no binding. onBindViewHolder never touches it.
                EmptyViewHolder(View(parent.context))
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Using the ordinal keeps view types aligned with Type.values(). A null type falls back to
        // -1, which gets the blank placeholder view.
        return getItem(position).type?.ordinal ?: -1
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
