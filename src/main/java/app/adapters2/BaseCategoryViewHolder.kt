/*
 * Holder for a product card binding that carries an optional category click callback; ZERO is
 * exposed to Java as a static field.
 */
package app.adapters2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding
import com.elmerio.model.CustomCategoriesModel

class BaseCategoryViewHolder(val binding: ProductCardBinding) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((CustomCategoriesModel.CategorySettings) -> Unit)? = null


    companion object {
        @JvmField
        val ZERO = 0
    }

}
