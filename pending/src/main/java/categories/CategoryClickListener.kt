package categories

import android.view.View
import com.elmerio.model.CustomCategoriesModel

/** A tap on a side-menu category cell hands its category to the holder's click callback. */
class CategoryClickListener(
    private val holder: CustomCategoryViewHolder,
    private val category: CustomCategoriesModel.CustomCategory
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onCategoryClick?.invoke(category)
    }
}
