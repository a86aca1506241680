package com.elmerio.controller.fragments.sub.productDetails

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.MobileAuthBinding
import app.productdetails.callbacks.QuickOrderClickListener
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R

/**
 * The quick-order form of one product: name, mobile, e-mail and the terms box. Its "Ok" button
 * (QuickOrderClickListener) checks them and places a one-product order (request 16); the result
 * comes back through FragmentObserver2(2), which thanks the buyer with the store's message and
 * closes the dialog.
 */
class QuickOrderDialog(
    @JvmField val productId: Long = 0,
    @JvmField val quickCheckout: AppSetting.QuickCheckout? = null
) : NewBaseDialogFragment<MobileAuthBinding, BaseViewModel>() {

    companion object {
        @JvmField
        val INIT_FLAG: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated with the activity, the dialog has lost what it was opened with, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /** The words the app loaded; their mobile_app strings hold the form's error messages. */
    val appSettings: LanguageWords get() = languageWords

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): MobileAuthBinding =
        DataBindingUtil.inflate<MobileAuthBinding>(layoutInflater, R.layout.dialog_quick_order, null, false).apply {
            lifecycleOwner = this@QuickOrderDialog
            // the dialog's words, not the binding's own field of the same name (still null here)
            setLanguageWords(this@QuickOrderDialog.languageWords)
        }

    /**
     * The store's title and subtitle (tv_title and tv_sub_title, which the binding names hintText
     * and submitText) and the terms box's words; the binding's "Ok" (subtitleText) sends the form.
     */
    override fun initViews() {
        binding.hintText.text = quickCheckout?.data?.title
        binding.submitText.text = quickCheckout?.data?.subTitle
        binding.termsCheckBox.text = languageWords.mobileApp.strings["accept_terms_conditions"]
        binding.subtitleText.setOnClickListener(QuickOrderClickListener(this, binding.subtitleText))
    }
}
