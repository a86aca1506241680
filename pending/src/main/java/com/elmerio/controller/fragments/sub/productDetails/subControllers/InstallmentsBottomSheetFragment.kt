package com.elmerio.controller.fragments.sub.productDetails.subControllers

import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import com.google.gson.Gson
import com.nilecode.adelpharma.R

/**
 * Shows one installment offer of the product (bottom_sheet_fragment_installments): the offer comes
 * as JSON under "installments", and its text, which may hold markup, is shown in the web view with
 * the provider's logo above it.
 */
class InstallmentsBottomSheetFragment : NewBaseBottomSheetFragment<WebViewBinding, BaseViewModel>() {

    private val installment: ProductDetails.ServicesBlocks.Installment? by lazy {
        Gson().fromJson(arguments?.getString("installments"), ProductDetails.ServicesBlocks.Installment::class.java)
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): WebViewBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_fragment_installments, null, false)

    override fun initViews() {
        attachShowListener()
        val logo = installment?.logo?.let { "<img src=\"$it\" style=\"max-width:100%\"/>" } ?: ""
        binding.webView.loadDataWithBaseURL(null, logo + (installment?.title ?: ""), "text/html", "UTF-8", null)
    }
}
