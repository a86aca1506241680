package com.elmerio.controller.fragments.sub.productDetails

import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding
import app.productdetails.callbacks.WebViewSheetCallback
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R

/**
 * A web page in a bottom sheet (bottom_sheet_fragment_installments' web view): the address comes
 * under "url". The fragment component injects languageWords and the current language.
 */
class WebViewBottomSheetFragment : NewBaseBottomSheetFragment<WebViewBinding, BaseViewModel>() {

    var currentLang: SchemaModel.Supported? = null

    override fun inject(component: Any) {
        (component as WebViewSheetCallback).bindSheet(this)
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): WebViewBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_fragment_installments, null, false)

    override fun initViews() {
        attachShowListener()
        binding.webView.settings.javaScriptEnabled = true
        arguments?.getString("url")?.let { binding.webView.loadUrl(it) }
    }
}
