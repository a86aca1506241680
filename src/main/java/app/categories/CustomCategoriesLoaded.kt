/*
 * View event that carries a loaded custom categories model to observers.
 */
package app.categories

import app.observers.ViewEvent
import com.elmerio.model.CustomCategoriesModel

data class CustomCategoriesLoaded(val categoriesModel: CustomCategoriesModel) : ViewEvent()
