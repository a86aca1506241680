package com.elmerio.controller.fragments.sub.productDetails

import androidx.viewbinding.ViewBinding
import com.google.gson.internal.c_2
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.AuthBinding

class NotifyMeBottomSheetFragment: NewBaseBottomSheetFragment() {
    var onDismissCallback : (()->Unit)? = null

    /**
     * Missing arguments default to false for the flags and 0 for the ids.
     */
    private val emailRequired: Boolean by lazy{ arguments?.getBoolean("email_is_required") == true}
    private val mobileRequired: Boolean by lazy{ arguments?.getBoolean("mobile_is_required") == true}
    private val productId: Long by lazy{ arguments?.getLong("product_id") ?: 0 }
    private val optionId: Long by lazy{ arguments?.getLong("option_id") ?: 0 }

    override fun getViewModelClass() =
        BaseViewModel::class.java

    override fun createBinding(): ViewBinding =
        AuthBinding.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = this@NotifyMeBottomSheetFragment
            words = languageWords
        }

    override fun initViews() {
        val dataBinding = binding as AuthBinding
        // Each input gets the negation of its required flag.
        c_2.t(dataBinding.etEmail, !emailRequired)
        c_2.t(dataBinding.authMobileInput, !mobileRequired)
        dataBinding.titleView.setOnClickListener {
            dismiss()
        }
        val submitButton = dataBinding.submitButton
        // Only submit invokes onDismissCallback. Tapping the title closes the sheet without it.
        submitButton.setOnClickListener {
            onDismissCallback?.invoke()
            dismiss()
        }
    }

}
