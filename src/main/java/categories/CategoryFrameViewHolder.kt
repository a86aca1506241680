/*
 * Holds a MaterialCardImageBinding row, a nullable onFrameClick callback taking
 * CustomCategoriesModel.CategorySettings, and a NO_FRAME constant of 0.
 */
package categories

import androidx.recyclerview.widget.RecyclerView

import app.databinding.MaterialCardImageBinding

import com.elmerio.model.CustomCategoriesModel

class CategoryFrameViewHolder(val binding: MaterialCardImageBinding) : RecyclerView.ViewHolder(binding.root){

    companion object {
        const val NO_FRAME = 0
    }

    var onFrameClick: ((CustomCategoriesModel.CategorySettings) -> Unit)? = null
}
