/*
 * Loads one page's content into the view model's page value and, unlike the comment fetch, sets no
 * loading flag. The repository syncs the store API request and the result is awaited. Any failure
 * goes to the shared error handler, and only a successful result posts a page.
 */
package pageinfo.tasks

import app.api.ApiService
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Page
import errors.ErrorHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchPageContent(
    private val viewModel: PageViewViewModel,
    private val pageId: String
) : suspend (CoroutineScope) -> Unit {

    /** Java launches the fetch as a coroutine body with this form; the continuation is unused. */
    constructor(viewModel: PageViewViewModel, pageId: String, continuation: Continuation<*>?) : this(viewModel, pageId)

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val result =
            viewModel.repository.startDataSync(
                ApiService.storeApi().getPage(pageId)
            ).await()
        result.exceptionOrNull()?.let {
            ErrorHandler.handleError(
                viewModel.repository,
                it as Exception, viewModel.messageData
            )
        }
        // A success with a null body or null data still posts null to page.
        if (result.isSuccess) viewModel.page.postValue((result.getOrNull() as ResponseModel<Page>?)?.data)
    }
}
