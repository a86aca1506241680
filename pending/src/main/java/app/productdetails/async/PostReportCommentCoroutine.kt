package app.productdetails.async

import app.api.ApiService
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.BaseModel
import errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reports a comment of the product details: on an answer the comment leaves the list and the
 * server's message becomes the title; a failure goes to the error handler.
 */
class PostReportCommentCoroutine(
    private val viewModel: CommentsAndOffersViewModel,
    private val commentId: Long,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.visibleState.postValue(true)
        val result = viewModel.repository.startDataSync(
            ApiService.productApi().reportComment(commentId)
        ).await()
        result.getOrNull()?.let {
            viewModel.commentsAdapter.removeComment(commentId)
            viewModel.titleData.postValue((it as ResponseModel<BaseModel>?)?.data?.message)
        }
        result.exceptionOrNull()?.let {
            ErrorHandler.handleError(viewModel.repository, it as Exception, viewModel.messageData)
        }
        viewModel.visibleState.postValue(false)
    }
}
