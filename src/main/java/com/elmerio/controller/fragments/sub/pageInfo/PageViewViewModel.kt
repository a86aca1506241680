/*
 * Holds the state that PageInfoFragment and its tasks share: the comment list and the page as
 * SingleLiveEvent values, and one CommentsAdapter reachable under two names. Because
 * reportClickEvent and commentsAdapter are the same instance, the report handler the fragment sets
 * on one is seen through the other.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import analytics.SingleLiveEvent
import javax.inject.Inject
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Page
import com.elmerio.utils.BaseViewModel
import comments.CommentsAdapter
import utils.NetworkUtils

class PageViewViewModel @Inject constructor(val repository: NetworkUtils) : BaseViewModel() {

    val reportClickEvent = CommentsAdapter()
    @JvmField
    val commentsAdapter: CommentsAdapter = reportClickEvent
    val comments = SingleLiveEvent<ArrayList<Comment>>()
    val page = SingleLiveEvent<Page?>()

}
