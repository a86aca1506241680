/*
 * Holds one side-menu category row. When the holder is built, it shows or hides the row's icon,
 * image and label according to the SideMenuDesign shared through CategoriesFragment.design.
 */
package categories

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.databinding.IconTextBinding5

import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.CustomCategoriesModel

class CustomCategoryViewHolder(val binding: IconTextBinding5) : RecyclerView.ViewHolder(binding.root){

    var onCategoryClick: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null

    init {
        // The design is read only here, so holders that already exist keep their visibility if it
        // changes later.
        val sideMenuDesign: CustomCategoriesModel.SideMenuDesign? = CategoriesFragment.design?.sideMenuDesign

        // A null design hides all three views; NameImage, for example, shows the image and label
        // but not the icon.
        binding.icon.isGone = sideMenuDesign != CustomCategoriesModel.SideMenuDesign.NameIcon
        binding.image.isVisible = sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Image || sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage
        binding.label.isVisible = sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Name || sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage || sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameIcon
    }
}
