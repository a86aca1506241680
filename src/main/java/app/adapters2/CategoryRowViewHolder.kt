/*
 * Holder for a horizontal brand row. It owns one FamousBrandsAdapter for its lifetime and sets up
 * the inner RecyclerView once, in init, with a single equal-sided spacing decoration.
 */
package app.adapters2

import androidx.recyclerview.widget.RecyclerView
import app.categories2.FamousBrandsAdapter
import app.databinding.SectionBaseBinding
import decoration.ProductSpacingDecoration
import com.elmerio.model.CustomCategoriesModel

class CategoryRowViewHolder (val binding: SectionBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((CustomCategoriesModel.CategorySettings) -> Unit)? = null
    val adapter = FamousBrandsAdapter()

    init {
        binding.rvBrands.apply {
            // Clearing any decorations already present keeps exactly one spacing decoration, so
            // the gaps are not added twice.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            val space: Int = com.google.gson.internal.c_2.o(this, 4F)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(space, space, space, space)))
            setAdapter(this@CategoryRowViewHolder.adapter)
        }
    }

}
