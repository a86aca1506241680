/*
 * Shows the store's registration page in a web view and connects the page to the app. loadData
 * installs a chrome client that forwards page titles to the host and answers file-chooser
 * requests. The chooser is launched with request code 100, and its callback waits in
 * fileChooserCallback until onActivityResult hands back the picked files. A JavaScript interface
 * named "Android" receives page events: a successful registration pops this screen, and an alert
 * event shows its message in a toast. Pull-to-refresh reloads the page, and the page-load handler
 * turns the refresh spinner on and off.
 */
package com.elmerio.controller.fragments.auth.registrationWebView

import com.nilecode.adelpharma.R
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import app.databinding.SwipeWebBinding
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import com.elmerio.view.webVuw.ElmerioWebVuw
import javax.inject.Inject
import json.JsonUtils
import webview.WebChromeHandler
import webview.WebViewHandler

class RegistrationWebViewFragment: Hilt_RegistrationWebViewFragment<SwipeWebBinding, BaseViewModel>() {

    /**
     * Holds the page's pending file request from the moment the picker is launched until
     * onActivityResult or a failed launch answers it. It is then reset to null so the request is
     * answered only once.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    @Inject
    lateinit var appData: AppData

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the request code of the web page's file chooser
        if (requestCode != 100) return
       fileChooserCallback?.let {
           // parseResult turns the picker's result code and intent into the chosen Uris, or null
           // when the pick was cancelled.
           it.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
           fileChooserCallback = null
       }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Clears the title on start; the chrome client sets the page's own title once it is
            // known.
            callback?.onFragmentAction(FragmentFunctionType.SetTitle,"")
        }
    }

    override fun loadData() {
        binding.webView.apply {
            this.webChromeClient = WebChromeHandler({ title ->
                callback?.onFragmentAction(FragmentFunctionType.SetTitle, title)
            }, { filePathCallback, _ ->
                fileChooserCallback = filePathCallback
                // If no activity can take the intent, the catch answers the page with null so it
                // is not left waiting, and drops the stored callback.
                try {
                    startActivityForResult(
                        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"),
                        100
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    fileChooserCallback = null
                    filePathCallback?.onReceiveValue(null)
                }
            })
            binding.refreshLayout.setOnRefreshListener {
                binding.webView.reload()
            }
            // Joins the base URL and the path with exactly one slash: "base/" gives
            // "base/login?form=registration" and "base" gives "base/login?form=registration". A
            // null base URL takes the slash branch and yields "/login?form=registration".
            val path = if (appData.baseURL?.last() == '/')
                "login?form=registration"
            else
                "/login?form=registration"
            val url = (appData.baseURL ?: "") + path

            ElmerioWebVuw.load(this, url)
            addJavascriptInterface(ElmerioWebEventWithData { eventAction, data ->
                if (eventAction == "auth::registration.success")
                    findNavController().navigateUp()
                else if (eventAction == "user-web-view-alerts") {
                    // The event data must parse as JSON with a "details" object, and the toast is
                    // skipped when details.message is JSON null.
                    val jsonObject = JsonUtils.fromJson(JsonObject::class.java, data)!!
                    val message =  jsonObject.getAsJsonObject("details")["message"]
                    if (message !is JsonNull)
                        jsonObject.getAsJsonObject("details")["message"].asString?.let {
                            callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, it)
                        }
                }
            }, "Android")
            // The first handler runs when a page starts loading and shows the spinner; the last
            // runs when loading ends and hides it.
            this.webViewClient = WebViewHandler({ _, _ ->
                binding.refreshLayout.isRefreshing = true
            },binding.webView,{
                binding.refreshLayout.isRefreshing = false
            })
        }
    }

    override fun createBinding(): SwipeWebBinding {
        val binding = DataBindingUtil.inflate<SwipeWebBinding>(layoutInflater, R.layout.fragment_registration_web_view, null, false)
        // Setting the fragment as lifecycle owner lets LiveData bound in the layout update while
        // the view is alive.
        binding.lifecycleOwner = this
        return binding
    }
}
