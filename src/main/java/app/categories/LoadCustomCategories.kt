/*
 * View event that carries a mutable list of custom categories to load.
 */
package app.categories

import app.observers.ViewEvent
import com.elmerio.model.CustomCategoriesModel

data class LoadCustomCategories(val categories: MutableList<CustomCategoriesModel.CustomCategory>) : ViewEvent()
