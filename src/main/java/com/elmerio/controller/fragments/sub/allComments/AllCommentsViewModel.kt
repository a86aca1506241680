package com.elmerio.controller.fragments.sub.allComments

import analytics.SingleLiveEvent
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Pagination
import com.elmerio.utils.BaseViewModel
import comments.CommentsAdapter
import utils.NetworkUtils

/**
 * Keeps the adapter, pagination and loading flag here so loaded comments outlive the fragment's
 * view.
 */
class AllCommentsViewModel(val repository: NetworkUtils) : BaseViewModel(){
    var isLoadingMore = false

    val comments = SingleLiveEvent<ResponseListModel<Comment>>()

    @JvmField
    var pagination : Pagination = Pagination()
    val adapter = CommentsAdapter()

}
