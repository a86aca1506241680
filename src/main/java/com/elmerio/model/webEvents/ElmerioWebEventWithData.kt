package com.elmerio.model.webEvents

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The JavaScript bridge of the store's web pages: the page calls postMessage with an event name
 * ("auth::registration.success", "mobile::social-authorized" …) and its JSON data. WebView calls
 * it on a thread of its own, so the event is handed to the main thread, where the screens act.
 */
class ElmerioWebEventWithData(private val onEvent: (eventAction: String, data: String) -> Unit) {
    private val mainThread = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postMessage(eventAction: String, data: String) {
        mainThread.post { onEvent(eventAction, data) }
    }
}
