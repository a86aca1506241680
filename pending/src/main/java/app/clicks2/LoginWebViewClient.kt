package app.clicks2

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebViewLoadingBinding
import com.elmerio.controller.fragments.auth.signIn.LoginBySocialFragment

/**
 * The social sign-in page's client: the loading view shows while a page loads, and [onPageLoaded]
 * runs when it has finished. The page itself hands the token back through the JS bridge.
 */
class LoginWebViewClient(
    private val fragment: LoginBySocialFragment,
    private val onPageLoaded: () -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (fragment.binding as WebViewLoadingBinding).loadingView.showLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (fragment.binding as WebViewLoadingBinding).loadingView.hideLoading()
        onPageLoaded()
    }
}
