/*
 * Requests the first page of up to six products for one category and pushes the list to a
 * CategoriesViewModel as a SearchResult action. The request is wrapped in ShowLoader(true) and
 * ShowLoader(false) actions. Failures are routed to ErrorHandler together with the view model's
 * data source and message data.
 */
package app.categories

import app.observers.ViewEvent
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel
import errors.ErrorHandler
import app.api.ApiService

class CategoryProductsLoader {
    constructor(viewModel: CategoriesViewModel, categoryId: String){
        this.categoryId = categoryId
        this.viewModel = viewModel
    }
    val viewModel: CategoriesViewModel
    val categoryId: String
    suspend fun load() {
        viewModel.sendAction(ViewEvent.ShowLoader(true))
        // Suspends until the request started through dataSource.startDataSync completes.
        var searchTypeResult =
            viewModel.dataSource.startDataSync(
                ApiService.productApi().searchProductList(
                    categoryId,
                    null,
                    page = 1,
                    perPage = 6
                )
            ).await()
        searchTypeResult
            .onSuccess {
                // A null data payload is sent as an empty list.
                viewModel.sendAction(SearchResult(it?.data ?: arrayListOf()))
            }
            .onFailure {
                ErrorHandler.handle(
                    viewModel.dataSource,
                    it as Exception,
                    viewModel.messageData
                )
            }
        // Reached after either the success branch or the failure branch has run.
        viewModel.sendAction(ViewEvent.ShowLoader(false))
    }

}
