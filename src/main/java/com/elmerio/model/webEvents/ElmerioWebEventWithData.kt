package com.elmerio.model.webEvents

import android.webkit.JavascriptInterface

/**
 * The JavaScript bridge of the store's web pages: the page calls postMessage with an event name
 * ("auth::registration.success", "mobile::social-authorized" …) and its JSON data.
 */
class ElmerioWebEventWithData(private val onEvent: (eventAction: String, data: String) -> Unit) {
    @JavascriptInterface
    fun postMessage(eventAction: String, data: String) = onEvent(eventAction, data)
}
