/*
 * View event with top menu categories, an optional unselected color and a side menu flag.
 */
package app.categories

import app.observers.ViewEvent
import com.elmerio.model.CustomCategoriesModel

data class LoadTopMenuElements(val categories: ArrayList<CustomCategoriesModel.CustomCategory>, val unSelectedColor: Long?, val showSideMenu: Boolean) : ViewEvent()
