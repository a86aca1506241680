/*
 * Reports one comment through the product API while visibleState is true. On a non-null success it
 * removes the comment from the adapter and posts the response message to titleData. Failures go to
 * ErrorHandler with the view model's messageData.
 */
package comments

import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.BaseModel

import app.api.ApiService
import errors.ErrorHandler

internal suspend fun reportComment(myViewModel: AllCommentsViewModel, commentId: Long) {
    myViewModel.visibleState.postValue(true)
    val apiCall = myViewModel.repository.startDataSync(ApiService.productApi().reportComment(commentId))
    val result = apiCall.await()
    result.apply {
        onSuccess {
            (it as ResponseModel<BaseModel>?)?.let { response ->
                myViewModel.adapter.removeComment(commentId)
                myViewModel.titleData.postValue(response.data?.message)
            }
        }
    }
    result.exceptionOrNull()?.let {
        ErrorHandler.handleError(
            myViewModel.repository,
            it as Exception,
            myViewModel.messageData
        )
    }
    // Reached on both the success and failure paths, so the visible state is cleared after every
    // report attempt.
    myViewModel.visibleState.postValue(false)
}
