/*
 * Runs the confirm step of the report dialog. It closes the dialog, then posts the report for the
 * given comment id in the page view model's scope, so the request continues after the dialog is
 * gone.
 */
package com.elmerio.controller.fragments.sub.pageInfo

import androidx.lifecycle.viewModelScope
import com.elmerio.controller.dialogs.ReportCommentDialog
import kotlinx.coroutines.launch
import pageinfo.tasks.PostReportComment

class ReportCommentAction(
    private val dialog: ReportCommentDialog,
    private val fragment: PageInfoFragment,
    private val commentId: Long
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val model = fragment.viewModel as PageViewViewModel
        model.viewModelScope.launch { PostReportComment(model, commentId).report() }
    }
}
