/*
 * Hosts a CategoryTabBar and a SearchBarView2 inside one ConstraintLayout. All three start hidden
 * and use the action-bar colour as their background. After construction, showAssistantBar is the
 * only method here that changes visibility, either as a search toggle or by choosing a bar from
 * the type. setCategories rebuilds the tab bar's tabs and its categories list together, while
 * setSearchListeners, setHint and setItemsAutoComplete only forward to the search bar.
 */
package com.elmerio.view.assBar

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.activity.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import categorybar.CategoryTabBar
import com.google.gson.internal.c_2
import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import app.view.util.LayoutUtils
import productsearch.ProductClickHandler
import productsearch.SearchBarView2
import productsearch.SearchTriggerAction
import utils.AppUtils

class NewAssBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    internal val categoriesBar: CategoryTabBar = CategoryTabBar(context).apply {
        visibility = GONE
        setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
    }

    internal val searchBar: SearchBarView2 = SearchBarView2(context , null).apply {
        visibility = GONE
        setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2)
    }

    init {
        visibility = GONE
        setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
        addView(categoriesBar)
        addView(searchBar)
    }

    fun showAssistantBar(type: AssistantBarType?, ignoreIfVisible: Boolean) {
        // Toggle mode opens the search bar, with the keyboard, if either the search bar or the
        // container is GONE, and it hides the categories. Otherwise it closes the search bar and
        // falls back to the categories for Category, or hides the whole bar for any other type,
        // Search and null included. Example: container and search both visible, type Category →
        // search and keyboard hidden, categories shown, container stays visible.
        if (ignoreIfVisible) {
            if (searchBar.visibility == GONE || visibility == GONE) {
                searchBar.apply {
                    visibility = VISIBLE
                    AppUtils.showKeyboard(this@NewAssBar.context)
                    binding.searchBarView.etSearch.requestFocus()
                }
                visibility = VISIBLE
                categoriesBar.visibility = GONE
            } else {
                searchBar.apply {
                    visibility = GONE
                    hideKeyboard()
                }

                when (type) {
                    AssistantBarType.Category -> {
                        categoriesBar.visibility = VISIBLE
                    }
                    else -> {
                        visibility = GONE
                    }
                }
            }
        } else {
            // Direct mode sets the container and both children from the type alone and never
            // touches the keyboard. For null or any other type only the container is hidden, so
            // the children keep their last state for the next show.
            when (type) {
                AssistantBarType.Category -> {
                    visibility = VISIBLE
                    categoriesBar.visibility = VISIBLE
                    searchBar.visibility = GONE
                }

                AssistantBarType.Search -> {
                    visibility = VISIBLE
                    categoriesBar.visibility = GONE
                    searchBar.visibility = VISIBLE
                }

                else -> {
                    visibility = GONE
                }
            }
        }
    }

    fun setCategories(mainItemName : String, list: ArrayList<StoreCategory>) {
        categoriesBar.apply {
            // Both the tabs and the categories list are cleared first, which keeps them in step
            // across repeated calls. The leading entry named mainItemName sits at index 0, so tab
            // i matches categories[i], and a list of three items gives four tabs.
            removeAllTabs()
            val item = StoreCategory().apply {
                name = mainItemName
            }
            categories.clear()
            categories.add(item)
            categories.addAll(list)
            categories.forEach { category ->
                val txt = TextView(context).apply {
                    textSize = 14f
                    setTextColor(tabTextColor)
                    c_2.A(this, 0)
                    text = category.name
                    gravity = Gravity.CENTER
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    val padding = c_2.o(this, 5f)
                    setPadding(padding, 0, padding, 0)
                    layoutParams = LayoutUtils.defaultLayoutParams()
                }
                addTab(newTab().setCustomView(txt))
            }
            addOnTabSelectedListener(this)

            // Handler() binds to the calling thread's looper, so this runs only after the current
            // message finishes, once the new tabs are in place.
            Handler().post(b_2(2, this))
        }
    }

    fun setSearchListeners(onProductSelected: (Product) -> Unit, onSearch: (String) -> Unit) {
        searchBar.apply {
            resultsAdapter.onProductClick =
                ProductClickHandler(this, onProductSelected)
            resultsAdapter.onLoadMoreClick =
                SearchTriggerAction(this, onSearch)
        }
    }

    internal fun setHint(hint : String) {
        searchBar.setHint(hint)
    }

    internal fun setItemsAutoComplete(model: ResponseListModel<Product>?) {
        // A null model or null data becomes an empty list, so the search bar always receives a
        // list.
        val data : ArrayList<Product> = model?.data ?: arrayListOf()
        searchBar.setData(data)
    }
}
