/*
 * Lists store categories, each as a CategoryItemView. A category with subcategories builds a
 * nested CategoriesAdapter over them, so the tree renders recursively. Click callbacks and the
 * expanded flag are copied from each adapter to the child it creates. isNestedCategories is
 * whatever the constructor receives, and every child adapter built here receives true. The
 * expanded flag becomes the click listener's third-level flag, and the nested flag becomes its
 * keep-background flag.
 */
package store.categories

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.ui.CategoryClickListener
import app.category.ui.CategoryItemView
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.StoreCategory
import utils.AppUtils

@SuppressLint("NotifyDataSetChanged")
class CategoriesAdapter(private val isNestedCategories: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val categories = mutableListOf<StoreCategory>()

    /** The list the adapter shows, as the categories screen fills it. */
    val items: MutableList<StoreCategory> get() = categories
    var onCategoryClick: ((StoreCategory) -> Unit)? = null
    var onThirdLevelClick: ((StoreCategory) -> Unit)? = null
    /**
     * Read during binding, so a change only reaches rows bound afterwards; child adapters built
     * from a row inherit it.
     */
    var expanded: Boolean = false

    /** The sort a third-level category's products list opens with; none is chosen here, so the server's order. */
    var request: String? = null

    override fun getItemCount() = categories.size

    override fun getItemId(position: Int): Long {
        return categories[position].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(CategoryItemView(parent.context, null))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder.itemView as CategoryItemView)
        val itemData = categories[position]
        item.argOnCategoryClick = onCategoryClick
        item.onThirdLevelClick = onThirdLevelClick
        val isNested = isNestedCategories
        val expandedCategory = expanded

        // The "offers" entry is singled out by its id and gets a red title.
        if (itemData.id == "offers") {
            item.binding.title.setTextColor(c_2.h(R.color.red, item))
        } else {
            item.binding.title.setTextColor(c_2.h(R.color.default_text_color, item))
        }

        itemData.name?.let { item.binding.title.text = it }

        if (itemData.items.isNullOrEmpty()) {
            c_2.t(item.binding.image, true)
        } else {
            c_2.t(item.binding.image, false)

            // Inserts a "display all" child that carries the parent's own id and numId, changing
            // the model's list in place. The first-child check keeps rebinding from repeating it:
            // parent 7 with children [a, b] becomes [7, a, b] on the first bind and stays that way
            // afterwards.
            if (itemData.items?.firstOrNull()?.id != itemData.id) {
                itemData.items?.add(0, StoreCategory(itemData.id, itemData.numId, AppUtils.translate("display_all", item.languageWords.blocks.home)))
            }

            // A fresh child adapter is made on every bind, replacing the row's previous one.
            val adapter = CategoriesAdapter(true).apply {
                setHasStableIds(true)
            }
            item.categoriesAdapter = adapter
            adapter.expanded = expandedCategory
            itemData.items?.let {
                adapter.submitList(it)
            }

            item.categoriesAdapter.onCategoryClick = item.argOnCategoryClick
            item.categoriesAdapter.onThirdLevelClick = item.onThirdLevelClick

            // Keeps up to 30 off-screen nested rows cached before they are recycled.
            item.binding.list.setItemViewCacheSize(30)
            item.binding.list.adapter = item.categoriesAdapter
        }

        // on category click listener
        item.setOnClickListener(CategoryClickListener(
            item = itemData,
            view = item,
            isThirdLevel = expandedCategory,
            keepBackground = isNested
        ))
    }

    fun submitList(newList: MutableList<StoreCategory>) {
        categories.clear()
        categories.addAll(newList)
        notifyDataSetChanged()
    }

    private class CategoryViewHolder(view: CategoryItemView) : RecyclerView.ViewHolder(view)
}
