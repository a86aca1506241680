/*
 * Runs the given text as JavaScript in a WebView on the main thread, wrapping it in an immediately
 * invoked function, so "foo()" loads javascript:(function (){foo()}()). Blank text, or a fragment
 * that is no longer added, loads nothing.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class WebViewPostHandler(val fragment: PaymentBottomSheetFragment) : Function2<String, WebView, Unit> {
    override fun invoke(eventName: String, webView: WebView) {
        Handler(Looper.getMainLooper()).post {
            if (!fragment.isAdded) return@post
            try {
                if (eventName.isNotBlank())
                    webView.loadUrl(
                        "javascript:(function (){$eventName}())"
                    )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
