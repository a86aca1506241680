/*
 * Loads the comments for one page into the view model, either when run as a coroutine body or
 * through a direct fetch call. It raises the loading flag, awaits the repository's sync of the
 * store API request, routes any failure to the shared error handler, posts the comment list on
 * success and then lowers the flag.
 */
package pageinfo.tasks

import app.api.ApiService
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment
import errors.ErrorHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FetchComments(
    private val viewModel: PageViewViewModel,
    private val pageId: String
) : suspend (CoroutineScope) -> Unit {

    /** Java launches the fetch as a coroutine body with this form; the continuation is unused. */
    constructor(viewModel: PageViewViewModel, pageId: String, continuation: Continuation<*>?) : this(viewModel, pageId)

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        viewModel.loadingState.postValue(true)
        val result =
            viewModel.repository.startDataSync(
                ApiService.storeApi().getStoreComments(pageId, 1, 3)
            ).await()
        result.exceptionOrNull()?.let {
            ErrorHandler.handleError(
                viewModel.repository,
                it as Exception, viewModel.messageData
            )
        }
        if (result.isSuccess) {
            // A success with a null response or null data posts an empty list, so observers
            // receive a list on every success.
            viewModel.comments.postValue((result.getOrNull() as ResponseListModel<Comment>?)?.data
                ?: ArrayList())
        }
        viewModel.loadingState.postValue(false)
    }
}
