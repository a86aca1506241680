package com.elmerio.view.webVuw

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The app's web view: pages run their scripts and keep their storage. */
class ElmerioWebVuw(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    companion object {
        @SuppressLint("SetJavaScriptEnabled")
        @JvmStatic
        fun load(webView: WebView, url: String) {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.loadUrl(url)
        }
    }
}
