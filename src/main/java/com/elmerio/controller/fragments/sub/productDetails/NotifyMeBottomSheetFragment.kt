package com.elmerio.controller.fragments.sub.productDetails

import androidx.databinding.DataBindingUtil
import app.clicks2.DispatchClickListener
import app.prefs.AppDataStorage
import com.google.gson.internal.c_2
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.AuthBinding
import com.elmerio.model.appArchitecture.AppData
import com.nilecode.adelpharma.R

class NotifyMeBottomSheetFragment: NewBaseBottomSheetFragment<AuthBinding, BaseViewModel>() {
    @JvmField
    var onDismissCallback : (()->Unit)? = null

    /**
     * Missing arguments default to false for the flags and 0 for the ids.
     */
    val emailRequired: Boolean by lazy{ arguments?.getBoolean("email_is_required") == true}
    val mobileRequired: Boolean by lazy{ arguments?.getBoolean("mobile_is_required") == true}
    val productId: Long by lazy{ arguments?.getLong("product_id") ?: 0 }
    val optionId: Long by lazy{ arguments?.getLong("option_id") ?: 0 }
    val appData: AppData by lazy { AppDataStorage.getAppData2(requireContext()) }

    override fun getViewModelClass() =
        BaseViewModel::class.java

    override fun createBinding(): AuthBinding =
        DataBindingUtil.inflate<AuthBinding>(layoutInflater, R.layout.dialog_notifiy_me, null, false).apply {
            lifecycleOwner = this@NotifyMeBottomSheetFragment
            setWords(languageWords)
        }

    override fun initViews() {
        val dataBinding = binding as AuthBinding
        // Each input gets the negation of its required flag.
        c_2.t(dataBinding.emailInput, !emailRequired)
        c_2.t(dataBinding.mobileInput, !mobileRequired)
        dataBinding.titleView.setOnClickListener {
            dismiss()
        }
        val submitButton = dataBinding.submitButton
        // Submit checks the required fields and sends the contact; onDismissCallback runs once the
        // server has taken it. Tapping the title closes the sheet without it.
        submitButton.setOnClickListener(DispatchClickListener(3, this, submitButton))
    }

}
