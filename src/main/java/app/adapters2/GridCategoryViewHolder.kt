/*
 * Holder for a grid section. Its inner RecyclerView gets a GridLayoutManager sized from the shared
 * design settings, one uniform spacing decoration and this holder's own GridCategoriesAdapter, all
 * set once when the holder is built.
 */
package app.adapters2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.categories2.GridCategoriesAdapter
import app.databinding.SectionGridBindingBase
import decoration.ProductSpacingDecoration
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.CustomCategoriesModel

class GridCategoryViewHolder(@JvmField val binding: SectionGridBindingBase) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((CustomCategoriesModel.CategorySettings) -> Unit)? = null
    @JvmField
    val adapter = GridCategoriesAdapter()

    init {
        binding.recyclerView.apply {
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            val space: Int = com.google.gson.internal.c_2.o(this, 4F)
            // The column count is read only at construction, so later changes to design do not
            // reach existing holders. A null design or null grid gives 3 columns.
            val columnsNumber = CategoriesFragment.design?.grid?.rowProductCount ?: 3
            layoutManager = GridLayoutManager(context, columnsNumber)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(space, space, space, space)))
            setAdapter(this@GridCategoryViewHolder.adapter)
        }
    }

}
