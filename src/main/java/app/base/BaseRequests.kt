package app.base

import app.network.HeaderInterceptor
import app.network.Resource
import app.network.adapter.CallAdapterFactory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import status.ResponseStatus
import retrofit2.HttpException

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

        /** The data of an error is the server's error body as a [BaseModel] (the handlers read its error), else the exception's message. */
        @Suppress("UNCHECKED_CAST")
        fun <T> handleError(e: Exception, callbackState: Int): Resource<T> {
            val body = (e as? HttpException)?.response()?.errorBody()?.string()
            val failure = try { Gson().fromJson(body, BaseModel::class.java) } catch (_: JsonParseException) { null }
                ?: BaseModel(false, e.message, BaseModel.Error(message = e.message))
            return Resource(ResponseStatus.ERROR, failure as T, failure.error?.message ?: failure.message ?: e.message, callbackState)
        }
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
