package app.base

import app.network.HeaderInterceptor
import app.network.Resource
import app.network.adapter.CallAdapterFactory
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import status.ResponseStatus

/**
 * The base of the request classes that screens create themselves: [api] is the given Retrofit
 * interface on the app's base URL, and [responseHandler] turns a result or a failure into the
 * [Resource] the screens observe.
 */
abstract class BaseRequests<Api>(service: Class<Api>) {
    val api: Api = create(service)
    val responseHandler = ResponseHandler

    object ResponseHandler {
        fun <T> success(body: T, callbackState: Int) = Resource(ResponseStatus.SUCCESS, body, null, callbackState)

        fun handleError(e: Exception, callbackState: Int) =
            Resource<Nothing>(ResponseStatus.ERROR, null, e.message, callbackState)
    }

    companion object {
        /** A client of [service] on AppSettingsHolder.baseUrl; HeaderInterceptor reads the headers anew on each call. */
        fun <Api> create(service: Class<Api>): Api = Retrofit.Builder()
            .baseUrl(AppSettingsHolder.instance.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .addCallAdapterFactory(CallAdapterFactory(0))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
            .create(service)
    }
}
