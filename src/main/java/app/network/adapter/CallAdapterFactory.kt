package app.network.adapter

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The call adapters of the app's Retrofit clients; kind 0 adapts the API interfaces' `Deferred`
 * results, handing on to the served coroutines adapter.
 */
class CallAdapterFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : CallAdapter.Factory() {
    private val deferred = CoroutineCallAdapterFactory()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        deferred.get(returnType, annotations, retrofit)
}
