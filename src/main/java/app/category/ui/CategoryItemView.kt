/*
 * Defines a row view that inflates an ImageListBinding layout into itself. It holds the callbacks
 * and adapters that CategoryClickListener uses: binding.image shows the arrow and binding.list is
 * the animated sub-list.
 */
package app.category.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.ImageListBinding
import app.view.util.constraintLayoutParams
import com.elmerio.model.LanguageWords
import com.elmerio.model.StoreCategory
import store.categories.CategoriesAdapter

class CategoryItemView(
    context: Context, attrs: AttributeSet?
) : BaseCellView(context, attrs) {
    lateinit var languageWords: LanguageWords
    /**
     * Called with a category that has no children. It stays null until set, and while it is null
     * the call is skipped.
     */
    internal var argOnCategoryClick: ((StoreCategory) -> Unit)? = null
    internal var onThirdLevelClick: ((StoreCategory) -> Unit)? = null

    var adapter: CategoriesAdapter? = null
    /** The adapter of this row's sub categories, set when the row has children. */
    lateinit var categoriesAdapter: CategoriesAdapter
    val binding: ImageListBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater
        binding = ImageListBinding.inflate(inflater, this, false)
        layoutParams = constraintLayoutParams(1, 2)
        addView(binding.root)
    }
}
