/*
 * Holds a CellFamousBrandBinding row plus a nullable onSettingsClick callback taking
 * CustomCategoriesModel.CategorySettings.
 */
package categories

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CellFamousBrandBinding

import com.elmerio.model.CustomCategoriesModel

class CategorySettingsViewHolder(val binding: CellFamousBrandBinding) : RecyclerView.ViewHolder(binding.root){

    var onSettingsClick: ((CustomCategoriesModel.CategorySettings) -> Unit)? = null

}
