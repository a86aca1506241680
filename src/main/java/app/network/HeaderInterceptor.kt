/*
 * Stamps each request with the same header names as AuthInterceptor, but takes the token,
 * currency, language and store id only from the app-wide settings holder. These values are read
 * again on every call, so a changed token or locale applies to the next request.
 */
package app.network

import android.os.Build
import app.di.Constants
import com.elmerio.model.singleton.AppSettingsHolder
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val locale = AppSettingsHolder.instance.isoCode


        // header() replaces any value set earlier under the same name, whether by the call site or
        // by an earlier interceptor.
        requestBuilder
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${AppSettingsHolder.instance.token}")
            .header("Currency", AppSettingsHolder.instance.currency)
            .header("Accept-Language", locale)
            .header(
                "Store-Identifier",
                if (Constants.IS_PREVIEW) AppSettingsHolder.instance.storeIdentifier else "YOUR_STORE_IDENTIFIER"
            )
            .header("s-source", "mobile")
            .header("s-app-version", "3.3.12")
            .header("s-app-os", "android")
            .header("s-app-os-version", Build.VERSION.RELEASE)
            .header("CF-Access-Client-Id", "")
            .header("CF-Access-Client-Secret", "")

        val request = requestBuilder
            .method(chain.request().method, chain.request().body)
            .build()
            .newBuilder()
            .build()

        return chain.proceed(request)
    }

}
