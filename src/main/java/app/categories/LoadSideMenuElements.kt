/*
 * View event that carries a list of custom categories for the side menu.
 */
package app.categories

import app.observers.ViewEvent
import com.elmerio.model.CustomCategoriesModel

data class LoadSideMenuElements(val categories: ArrayList<CustomCategoriesModel.CustomCategory>) : ViewEvent()
