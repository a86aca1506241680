/*
 * Reports one comment by id and updates the view model with the result, using the visible flag
 * instead of the loading flag while the request runs. On success with a non-null body, the comment
 * is removed through the report click event and the server message is posted as the title.
 * Failures then go to the shared error handler.
 */
package pageinfo.tasks

import app.api.ApiService
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.BaseModel
import errors.ErrorHandler

internal class PostReportComment(    private val viewModel: PageViewViewModel,
                                 private val commentId: Long) {



    suspend fun report() {
        viewModel.visibleState.postValue(true)
        val result =
            viewModel.repository.startDataSync(
                ApiService.productApi().reportComment(commentId)
            ).await()

        if(result.isSuccess) {
            val data = result.getOrNull() as ResponseModel<BaseModel>?
            if (data != null) {
                viewModel.reportClickEvent.removeComment(commentId)
                viewModel.titleData.postValue(data.data?.message)
            }
        }
        result.exceptionOrNull()?.let {
            ErrorHandler.handleError(
                viewModel.repository,
                it as Exception, viewModel.messageData
            )
        }
        viewModel.visibleState.postValue(false)
    }
}
