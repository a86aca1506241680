package comments

import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment

import app.api.ApiService
import errors.ErrorHandler

internal suspend fun fetchComments(
    productId: Long,
    myViewModel: AllCommentsViewModel,
    pageId: String,
    page: Int
) {
    // A screen opened for a store page (no product id) loads that page's comments instead of a
    // product's; both requests use a page size of 20.
    val apiCall = if (productId == 0L){
        myViewModel.repository.startDataSync(ApiService.storeApi().getStoreComments(pageId, page, 20))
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
