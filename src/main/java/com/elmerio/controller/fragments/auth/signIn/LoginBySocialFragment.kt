/*
 * Loads the social-login page whose address comes in the "url_page" argument, sending headers that
 * identify the app build. The page reports back through a JavaScript interface named "Android". On
 * "mobile::social-authorized" the fragment reads details.token, stores it in AppSettingsHolder and
 * in preferences with a timestamp, and announces it on EventBus. It then asks the host to finish.
 * Nothing else in the fragment reads the token.
 */
package com.elmerio.controller.fragments.auth.signIn

import com.nilecode.adelpharma.R
import androidx.databinding.DataBindingUtil
import android.os.Build
import androidx.viewbinding.ViewBinding
import app.clicks2.LoginWebViewClient
import app.databinding.WebViewLoadingBinding
import com.google.gson.JsonObject
import com.onesignal.w1_2
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.elmerio.utils.BaseViewModel
import app.di.Constants as BuildConfig
import json.JsonUtils
import org.greenrobot.eventbus.EventBus

class LoginBySocialFragment : NewBaseFragment<WebViewLoadingBinding, BaseViewModel>() {
    /**
     * Read lazily from the arguments that SignInFragment.openSocialLogin builds; if the argument
     * is absent, no page is loaded.
     */
    private val urlPage: String? by lazy { arguments?.getString("url_page") }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun loadData() {
        binding.webView.settings.apply {
            domStorageEnabled = true
            allowFileAccess = true
            defaultTextEncodingName = "utf-8"
            // JavaScript has to be on for the page to reach the "Android" interface added below.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }
        binding.webView.webViewClient = LoginWebViewClient(this) { }
        urlPage?.let {
            val headers = HashMap<String, String>()
            // Preview builds send the identifier held in AppSettingsHolder; every other build
            // sends the fixed string.
            headers["Store-Identifier"] = if (BuildConfig.IS_PREVIEW) AppSettingsHolder.instance.storeIdentifier else "YOUR_STORE_IDENTIFIER"
            headers["s-app-version"] = "4.0.0"
            headers["s-source"] = "mobile"
            headers["s-app-os"] = "android"
            headers["s-app-os-version"] = Build.VERSION.RELEASE
            // The extra headers go with this first request only.
            binding.webView.loadUrl(it, headers)
        }
        binding.webView.addJavascriptInterface(ElmerioWebEventWithData { eventAction, data ->
            if (eventAction == "mobile::social-authorized") {
                // The data must be JSON with a string at details.token; otherwise parsing or
                // reading it throws.
                val jsonObject = JsonUtils.fromJson(JsonObject::class.java, data)!!
                val token = jsonObject.getAsJsonObject("details")["token"].asString
                // Runs only while the fragment is attached to an activity; a token that arrives
                // after detaching is not stored.
                activity?.let {
                    AppSettingsHolder.instance.token = token
                    // Saves the token under "token" and the current time in milliseconds under
                    // "token_time".
                    w1_2.B(it).putString("token", token).putLong("token_time", System.currentTimeMillis()).apply()
                    // Subscribers listening for NotificationToken receive the new token.
                    EventBus.getDefault().post(NotificationToken(token))
                    callback?.onFragmentAction(FragmentFunctionType.Finish, null)
                }
            } else if (eventAction == "mobile::social-error-message") {
            }
        }, "Android")
    }

    override fun createBinding(): WebViewLoadingBinding {
        val binding = DataBindingUtil.inflate<WebViewLoadingBinding>(layoutInflater, R.layout.fragment_login_social, null, false)
        binding.lifecycleOwner = this
        return binding
    }

}
