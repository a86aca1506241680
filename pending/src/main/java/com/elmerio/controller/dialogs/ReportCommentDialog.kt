package com.elmerio.controller.dialogs

import androidx.databinding.DataBindingUtil
import app.databinding.WordsTextBinding2
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R

/**
 * Asks before a comment is reported (dialog_report_comment): "ok" runs [onConfirm], "cancel"
 * closes the dialog.
 */
class ReportCommentDialog : NewBaseDialogFragment<WordsTextBinding2, BaseViewModel>() {

    var onConfirm: (() -> Unit)? = null

    override fun createBinding(): WordsTextBinding2 =
        DataBindingUtil.inflate<WordsTextBinding2>(layoutInflater, R.layout.dialog_report_comment, null, false).apply {
            setWords(languageWords)
        }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initViews() {
        binding.firstText.setOnClickListener { onConfirm?.invoke() }
        binding.secondText.setOnClickListener { dismiss() }
    }
}
