package com.elmerio.controller.bottomSheet

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding.WebCardBinding
import app.payment.FileChooserLauncher
import app.payment.PaymentEventHandler
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import com.elmerio.view.webVuw.ElmerioWebVuw
import com.nilecode.adelpharma.R

/**
 * The checkout sheet: the store's web checkout for a cart (the URL under "payment_url") in a web
 * view, whose page reports its events to PaymentEventHandler through the "Android" bridge. The page
 * may ask for an image to upload (request code 100). paymentListener gets the id of an order the
 * checkout placed; closeListener runs when the sheet closes.
 */
class PaymentBottomSheetFragment : NewBaseBottomSheetFragment<WebCardBinding, BaseViewModel>() {

    companion object {
        @JvmField
        val CLASS_INIT = 0

        @JvmField
        val DEFAULT_ID = 0

        fun getBundle(url: String) = Bundle().apply { putString("payment_url", url) }

        fun createArgs(url: String) = getBundle(url)
    }

    var paymentListener: ((Long) -> Unit)? = null
    var closeListener: (() -> Unit)? = null

    /** The restaurant shell's names for the two listeners above. */
    var finishPaymentHandler: (() -> Unit)?
        get() = closeListener
        set(value) { closeListener = value }
    var dismissHandler: ((Long) -> Unit)?
        get() = paymentListener
        set(value) { paymentListener = value }
    var filePathCallback: ValueCallback<Array<Uri?>?>? = null

    override fun createBinding(): WebCardBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_fragment_payment, null, false)

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initViews() {
        attachShowListener()
        val webView = binding.webView
        webView.webViewClient = WebViewClient()
        val chooser = FileChooserLauncher(this)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                callback: ValueCallback<Array<Uri?>?>?,
                params: FileChooserParams?
            ): Boolean {
                chooser(callback, params)
                return true
            }
        }
        ElmerioWebVuw.load(webView, arguments?.getString("payment_url") ?: "")
        webView.addJavascriptInterface(ElmerioWebEventWithData(PaymentEventHandler(this)), "Android")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeListener?.invoke()
    }
}
