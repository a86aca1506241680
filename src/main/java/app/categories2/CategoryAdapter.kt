/*
 * Feeds a RecyclerView of category cells whose image, icon and label visibility follow the
 * side-menu design stored on CategoriesFragment. Callers fill the public categories list and must
 * notify the adapter themselves. Each bind copies the adapter's click callback into the holder and
 * attaches a listener for that category. The selection flag switches icon and label between the
 * design's selected and unselected colors.
 */
package app.categories2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.CustomCategoriesModel.CustomCategory
import com.elmerio.model.CustomCategoriesModel.SideMenuDesign

import categories.CategoryClickListener
import categories.CustomCategoryViewHolder

import utils.AppUtils

import app.databinding.IconTextBinding5

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val categories = ArrayList<CustomCategory>()
    var onCategoryClick: ((CustomCategory) -> Unit)? = null

    /**
     * RecyclerView consults this only when stable ids are enabled; a category with a null id at
     * position 3 gets id 3.
     */
    override fun getItemId(position: Int) = categories[position].id ?: position.toLong()

    override fun getItemCount() = categories.size

    /**
     * viewType is ignored, so every row uses the same layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IconTextBinding5.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        (holder as CustomCategoryViewHolder).run {
            // Copied on every bind, so a callback replaced on the adapter reaches a holder only
            // once that holder is rebound.
            onCategoryClick = this@CategoryAdapter.onCategoryClick

            // A null design or sideMenuDesign matches no case below, so image, icon and label are
            // all hidden.
            val sideMenuDesign = CategoriesFragment.design?.sideMenuDesign
            // With no design or no color set, the fallback 0 is a fully transparent color int.
            val selectedColor = CategoriesFragment.design?.selectedCategoryColor?.toInt() ?: 0
            val unselectedColor = CategoriesFragment.design?.unselectedCategoryColor?.toInt() ?: 0

            // image, icon and name are shown according to the side menu design
            with(binding.image) {
                isVisible = !category.settings?.image.isNullOrEmpty() &&
                    (sideMenuDesign == SideMenuDesign.Image || sideMenuDesign == SideMenuDesign.NameImage)
                // Called even when the image is hidden or its value is null.
                c_2.w(this, category.settings?.image, null, 2)
            }

            with(binding.icon) {
                isVisible = category.settings?.icon != null && sideMenuDesign == SideMenuDesign.NameIcon
                text = category.settings?.icon?.let { AppUtils.iconText(it.toInt()) }
                setTextColor(if (category.isSelected) selectedColor else unselectedColor)
            }

            with(binding.label) {
                // For example, under NameImage a category with both an image and a title shows
                // image and label, while the icon stays hidden because it needs NameIcon.
                isVisible = !category.settings?.title.isNullOrEmpty() &&
                    (sideMenuDesign == SideMenuDesign.Name ||
                        sideMenuDesign == SideMenuDesign.NameImage ||
                        sideMenuDesign == SideMenuDesign.NameIcon)
                text = category.settings?.title
                // Same color rule as the icon, written with the condition inverted.
                setTextColor(if (!category.isSelected) unselectedColor else selectedColor)
            }

            // A new listener is built on each bind for the category now at this position.
            binding.container.setOnClickListener(CategoryClickListener(this, category))
        }
    }

}
