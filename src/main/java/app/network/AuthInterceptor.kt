/*
 * Rewrites each outgoing request with JSON, auth, currency, language, store and client headers,
 * then passes it down the chain with its original method and body. The token and language come
 * from the constructor, and the other values come from app-wide settings read at request time.
 */
package app.network

import android.content.SharedPreferences
import android.os.Build
import app.di.Constants
import com.elmerio.model.singleton.AppSettingsHolder
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val sharedPreferences: SharedPreferences?,
    private val languageCode: String?,
    private val defaultToken: String?
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.url(chain.request().url)
            .header("Content-Type", "application/json")
            .header(
                "Authorization",
                "Bearer ${sharedPreferences?.getString("token", null)
                    ?: defaultToken ?: ""}")
            .header("Currency", AppSettingsHolder.instance.currency)
            .header("s-source", "mobile")
            .header("s-app-version", "3.3.12")
            .header("s-app-os", "android")
            .header("s-app-os-version", Build.VERSION.RELEASE)
            .header("Accept-Language", languageCode ?: "ar")
            .header("CF-Access-Client-Id", "")
            .header("CF-Access-Client-Secret", "")
            .header(
                "Store-Identifier",
                if (Constants.IS_PREVIEW) AppSettingsHolder.instance.storeIdentifier else "YOUR_STORE_IDENTIFIER"
            )

        val request = requestBuilder
            .method(chain.request().method, chain.request().body)
            .build()

        return chain.proceed(request)
    }
}
