/*
 * Shows a paged list of comments for a product or page and lets a signed-in user report one.
 * Requests go through fetchComments with the view model's current page number. Each result from
 * the view model's comments event resets the loading flag, the pagination and the refresh spinner,
 * then goes to the adapter. Scrolling raises the page number and requests again. Pull-to-refresh
 * starts again from a new Pagination.
 */
package com.elmerio.controller.fragments.sub.allComments

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.LinearScrollListener
import com.onesignal.w1_2
import com.elmerio.controller.dialogs.ReportCommentDialog
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.enums.FragmentFunctionType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAllCommentsBinding
import decoration.ProductSpacingDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.content.res.Resources
import android.view.View
import com.elmerio.model.components.Comment
import com.elmerio.model.components.Pagination
import comments.fetchComments
import comments.reportComment

@AndroidEntryPoint
class AllCommentsFragment : Hilt_AllCommentsFragment<FragmentAllCommentsBinding , AllCommentsViewModel>(){

    override fun getViewModelClass(): Class<AllCommentsViewModel> = AllCommentsViewModel::class.java

    @Inject
    lateinit var supportedSchema : SchemaModel.Supported
    @Inject
    lateinit var appSetting : AppSetting

    /**
     * Without arguments or a "product_id" key this is 0. newInstance stores the key only when it
     * is given a product id.
     */
    private val productId by lazy { arguments?.getLong("product_id", 0) ?: 0L }

    private val pageId by lazy { arguments?.getString("page_id", "") ?: "" }

    override fun createBinding(): FragmentAllCommentsBinding {
        val dataBinding = FragmentAllCommentsBinding.inflate(layoutInflater)

        dataBinding.lifecycleOwner = this
        // The layout binds no view model: the list takes the view model's adapter directly.
        dataBinding.list.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.list.adapter = viewModel.adapter

        return dataBinding
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Confirming dismisses the dialog first. The report then runs in viewModelScope, so it
        // does not depend on the dialog still existing.
        viewModel.adapter.onReportClick = { id ->
            // Guests are sent to sign in before they can report
            if (w1_2.p()){
                callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            }else{
                val reportCommentDialog = ReportCommentDialog()
                reportCommentDialog.onConfirm = {
                    reportCommentDialog.dismiss()
                    val model = viewModel
                    model.viewModelScope.launch {
                        reportComment(model, id)
                    }
                }
                reportCommentDialog.show(parentFragmentManager, "ReportCommentDialog")
            }
        }
        // Every posted page, including a pull-to-refresh, goes through onPaginatedResponse. A
        // response without paging passes a null pagination.
        viewModel.comments.observe(this, Observer { result->
            onPaginatedResponse(result.data, result.pagination, resources)
        })
    }

    override fun loadData() {
        with(binding.list){
            // The adapter belongs to the view model and keeps its comments when the view is
            // recreated. While it holds comments, no request is made and no refresh listener,
            // decoration or scroll listener is added.
            if (viewModel.adapter.comments.isEmpty()) {
                loadComments()
                // A refresh puts in a new Pagination before loading, so the request uses that
                // object's page and not the page scrolling had reached.
                binding.refreshLayout.setOnRefreshListener { viewModel.pagination = Pagination(); loadComments() }
                val spacing = com.google.gson.internal.c_2.o(this, 16f)
                addItemDecoration(ProductSpacingDecoration(intArrayOf(spacing, spacing, spacing, spacing)))
                addOnScrollListener(PaginationScrollListener(layoutManager))
            }
        }
    }


    /**
     * The cast throws if the list's manager is not a LinearLayoutManager. createBinding sets one.
     */
    inner class PaginationScrollListener(layoutManager: RecyclerView.LayoutManager?) : LinearScrollListener(layoutManager as LinearLayoutManager,
        20
    ) {
        override fun isLoading() = viewModel.pagination.next == null
        override fun isLastPage() = viewModel.isLoadingMore

        override fun loadMore() {
            // The page is raised on the view model's own Pagination, which loadComments reads
            // next. For example, page 2 becomes 3 and page 3 is fetched. onPaginatedResponse
            // clears the flag.
            viewModel.isLoadingMore = true
            with(viewModel.pagination){
                this.currentPage = this.currentPage + 1
                loadComments()
            }
        }
    }
    /**
     * Reads the page number before launching, so the coroutine fetches the page as it was at the
     * call.
     */
    fun loadComments() {
        val model = viewModel
        val currentPage = viewModel.pagination.currentPage
        val pageId = this.pageId
        val productId = this.productId
        model.viewModelScope.launch {
            fetchComments(productId, model, pageId, currentPage)
        }
    }


    /**
     * A page of comments: the first page replaces the list and later pages are appended, with the
     * report action shown on each comment.
     */
    private fun onPaginatedResponse(comments: ArrayList<Comment>?, pagination: Pagination?, resources: Resources) {
        // Any result clears the flag and the spinner, even one without pagination. A null
        // pagination becomes a new Pagination, and its page is the one passed to updateComments.
        viewModel.isLoadingMore = false
        viewModel.pagination = pagination ?: Pagination()
        binding.refreshLayout.isRefreshing = false
        viewModel.adapter.updateComments(
            comments ?: arrayListOf(),
            viewModel.pagination.currentPage,
            languageWords,
            resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL,
            true
        )
    }

    /**
     * productId and pageId are stored only when they are not null. the_title is stored even when
     * it is null.
     */
    companion object BundleFactory {
        @JvmField
        val CLASS_INIT = 0

        /** The class's initial-state marker, as its Java callers read it. */
        @JvmField
        val INITIAL_STATE: Int = 0

        fun newInstance(
            title :String?,
            pageId :String? = null,
            productId: Long?  = null,
        ): Bundle = Bundle().apply {
            productId?.let { putLong("product_id",productId)  }
            pageId?.let { putString("page_id",pageId)  }
            putString("the_title", title)
        }
    }

}
