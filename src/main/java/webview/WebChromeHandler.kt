/*
 * WebChromeClient that forwards page titles to an optional callback and hands every file chooser
 * request to fileChooserCallback.
 */
package webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeHandler(
    private val titleCallback: ((String?) -> Unit)?,
    private val fileChooserCallback: (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Unit
) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        titleCallback?.invoke(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>,
        params: FileChooserParams
    ): Boolean {
        fileChooserCallback(callback, params)
        // Returning true tells WebView the chooser is handled, so fileChooserCallback must
        // eventually pass a result or null to the ValueCallback.
        return true
    }
}
