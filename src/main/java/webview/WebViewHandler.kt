/*
 * WebViewClient that reports navigations to urlCallback and, after a page loads, copies a session
 * cookie into preferences. Both started pages and link navigations reach urlCallback, and WebView
 * still loads each URL itself. onPageFinished looks up the cookie only while no "sss" value is
 * stored, then calls pageFinishedCallback, even for a null url.
 */
package webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.onesignal.w1_2
import com.elmerio.view.webVuw.ElmerioWebVuw

class WebViewHandler(
    private val urlCallback: (String, WebView) -> Unit,
    private val webView: ElmerioWebVuw,
    private val pageFinishedCallback: (() -> Unit)?
) : WebViewClient() {

    @SuppressLint("CommitPrefEdits")
    override fun onPageFinished(view: WebView?, url: String?) {
        if (url != null) {
            webView.apply {
                // The session cookie is copied only while the "elmerio" preferences hold no "sss"
                // value. After one succeeds, later pages skip cookie parsing.
                if (context?.getSharedPreferences("elmerio", Context.MODE_PRIVATE)
                        ?.getString("sss", null) == null
                ) {
                    CookieManager.getInstance().getCookie(url)?.apply {
                        try {
                            for (part in split(";")) {
                                // Example: the cookie "a=1; sss=xyz" splits into "a=1" and "
                                // sss=xyz"; the trimmed name of the second part is sss, so "xyz"
                                // is stored. A part named sss with no "=" throws on index 1, and
                                // the exception is caught.
                                if (part.split("=", limit = 2)[0].trim() == "sss") {
                                    val session = part.split("=", limit = 2)[1]
                                    context?.let { w1_2.B(it) }?.putString("sss", session)?.apply()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        pageFinishedCallback?.invoke()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        urlCallback(url, view)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        request?.let {
            val url = it.url.toString()
            urlCallback(url, view)
        }
        // false lets WebView load the URL itself; the same URL can reach urlCallback again when
        // onPageStarted fires.
        return false
    }

    override fun onLoadResource(view: WebView, url: String) {
    }
}
