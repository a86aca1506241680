package comments

import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment

import app.api.ApiService
import errors.ErrorHandler

internal suspend fun fetchComments(
    productId: String,
    myViewModel: AllCommentsViewModel,
    customerId: Long,
    page: Int
) {
    // An empty productId loads the customer's comments instead of the product's; both requests use
    // a page size of 20.
    val apiCall = if (productId.isEmpty()){
        myViewModel.repository.startDataSync(ApiService.commentsApi().getCustomerComments(customerId, page, 20))
    } else {
        myViewModel.repository.startDataSync( ApiService.storeApi().getProductComments(productId, page, 20))

    }
    // Loading is switched on before the await and switched off after both the error and the
    // success branches, so it clears either way.
    myViewModel.loadingState.postValue(true)
    val result = apiCall.await()
    result.exceptionOrNull()?.let {
        ErrorHandler.handleError(myViewModel.repository, it as Exception, myViewModel.messageData)
    }

    result.onSuccess { response: ResponseListModel<Comment>? ->
        myViewModel.comments.postValue(response)
    }
    myViewModel.loadingState.postValue(false)
}
