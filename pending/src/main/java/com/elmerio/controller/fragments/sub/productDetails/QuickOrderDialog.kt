package com.elmerio.controller.fragments.sub.productDetails

import androidx.databinding.DataBindingUtil
import app.databinding.MobileAuthBinding
import app.prefs.AppDataStorage
import app.productdetails.callbacks.QuickOrderClickListener
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.AppSetting
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R

/**
 * The quick-order form of one product: name, mobile, e-mail and the terms box. Its submit button
 * (QuickOrderClickListener) checks them and places a one-product order (request 16); the result
 * comes back through FragmentObserver2(2), which thanks the buyer with the store's message and
 * closes the dialog.
 */
class QuickOrderDialog(
    @JvmField val productId: Long,
    @JvmField val quickCheckout: AppSetting.QuickCheckout?
) : NewBaseDialogFragment<MobileAuthBinding, BaseViewModel>() {

    companion object {
        @JvmField
        val INIT_FLAG: Int = 0
    }

    /** The store settings; their strings hold the form's error messages. */
    val appSettings: AppSetting by lazy { AppDataStorage.getAppSettings(requireContext()) }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): MobileAuthBinding =
        DataBindingUtil.inflate<MobileAuthBinding>(layoutInflater, R.layout.dialog_quick_order, null, false).apply {
            lifecycleOwner = this@QuickOrderDialog
            setLanguageWords(languageWords)
        }

    override fun initViews() {
        binding.submitText.setOnClickListener(QuickOrderClickListener(this, binding.submitText))
    }
}
