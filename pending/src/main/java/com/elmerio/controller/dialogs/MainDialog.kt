package com.elmerio.controller.dialogs

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.DialogBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R
import listeners.dialogs.DialogClickListener

/**
 * The app's confirm dialog: a title, a message, and ok / cancel buttons in the store's words. Ok
 * runs the caller's block and then closes the dialog; cancel only closes it.
 */
class MainDialog : NewBaseDialogFragment<DialogBinding, BaseViewModel>() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    @JvmField
    var onButtonClick: (() -> Unit)? = null

    private var title: String? = null
    private var message: String? = null

    override fun createBinding(): DialogBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_main, null, false)

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initViews() {
        binding.setWords(languageWords)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.okButton.setOnClickListener(DialogClickListener(this, 0))
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    fun showDialog(fragmentManager: FragmentManager, title: String?, message: String?, onAgree: () -> Unit) {
        this.title = title
        this.message = message
        onButtonClick = onAgree
        show(fragmentManager, "MainDialog")
    }
}
