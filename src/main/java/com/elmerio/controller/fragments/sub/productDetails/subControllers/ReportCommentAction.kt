/*
 * Runs when a comment report is confirmed: closes the dialog first, then launches
 * PostReportCommentCoroutine for commentId, with null as its last argument, in the scope of the
 * fragment's CommentsAndOffersViewModel.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import com.elmerio.controller.dialogs.ReportCommentDialog
import kotlinx.coroutines.launch
import app.view.util.LayoutUtils
import app.productdetails.async.PostReportCommentCoroutine

class ReportCommentAction(
    private val dialog: ReportCommentDialog,
    private val fragment: CommentsAndOffersFragment,
    private val commentId: Long
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val model = fragment.viewModel as CommentsAndOffersViewModel
        LayoutUtils.viewModelCoroutineScope(model)
            .launch(block = PostReportCommentCoroutine(model, commentId, null))
    }
}
