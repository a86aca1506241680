/*
 * Forwards a custom categories response to the view model as a CustomCategoriesLoaded event. A
 * response with null data sends nothing, and data of any other type fails the cast.
 */
package app.categories

import com.elmerio.controller.fragments.main.categories.CategoriesViewModel
import com.elmerio.model.CustomCategoriesModel
import com.elmerio.model.ResponseModel

/**
 * Handler for custom categories response updates
 */
class CustomCategoriesResponseHandler(private val viewModel: CategoriesViewModel) : (ResponseModel<*>) -> Unit {
    override fun invoke(item: ResponseModel<*>) {
        (item.data as CustomCategoriesModel?)?.let {
            viewModel.sendAction(CustomCategoriesLoaded(it))
        }
    }
}
