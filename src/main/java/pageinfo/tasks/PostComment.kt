/*
 * Sends a comment for a page with the given form parameters and reports the outcome through the
 * view model. The loading flag is set before the request and cleared after it. A failure goes to
 * the shared error handler, and on success the server's message, when present, is posted as the
 * title.
 */
package pageinfo.tasks

import app.api.ApiService
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.SendCommentResponse
import errors.ErrorHandler

internal class PostComment(private val viewModel: PageViewViewModel,
                       private val pageId: String,
                       private val params: HashMap<String, String>) {


    suspend fun post() {
        viewModel.loadingState.postValue(true)
        val result =
            viewModel.repository.startDataSync(
                ApiService.storeApi().sendPageComment(pageId, params)
            ).await()
        result.exceptionOrNull()?.let {
            ErrorHandler.handleError(
                viewModel.repository,
                it as Exception, viewModel.messageData
            )
        }
        if (result.isSuccess) {
            (result.getOrNull() as ResponseModel<SendCommentResponse>?)?.data?.message?.let { viewModel.titleData.postValue(it) }

        }
        viewModel.loadingState.postValue(false)
    }
}
