package com.elmerio.controller.activities.appPreview

import androidx.databinding.DataBindingUtil
import app.databinding.MessageDialogBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R

/**
 * Shown in an app-preview build in place of the payment sheet: payment is not possible while a
 * store is only previewed. The close icon dismisses it.
 */
class PaymentDisableDialog : NewBaseDialogFragment<MessageDialogBinding, BaseViewModel>() {

    override fun createBinding(): MessageDialogBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_payment_disable, null, false)

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initViews() {
        binding.textView.setText(R.string.payment_disabled_in_preview)
        binding.iconView.setOnClickListener { dismiss() }
    }
}
