/*
 * Handles each registration Resource update for the register screen. Loading and finished states
 * show or hide the loading view, and errors pass the response's error messages to the fragment
 * callback as a failure toast. On success, the returned token is sent to refreshToken through a
 * Retrofit client built for this one call, with the configured base URL, 60-second timeouts, and
 * auth and Sentry interceptors. LoginCallback wraps a SaveTokenAction whose callbacks either
 * finish the screen or show a failure toast.
 */
package registration

import app.api.AuthApi
import callback.LoginCallback
import com.google.gson.Gson
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import analytics.SaveTokenAction
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import app.network.AuthInterceptor
import app.network.MainThreadExecutor
import app.network.Resource
import status.ResponseStatus as Status
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RegisterResponseHandler(private val fragment: RegisterUserFragment) :
    Function1<Resource<*>, Unit> {
    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            Status.LOADING->{
                fragment.binding.loadingView.showLoading()
            }
            Status.FINISHED->{
                fragment.binding.loadingView.hideLoading()
            }
            Status.ERROR->{
                // Null data or a missing error gives a null message list, which is still sent with
                // the toast action.
                val error = (theResponse.data as BaseModel?)?.error?.arrayErrorMessages
                fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, error)
            }
            Status.SUCCESS->{
                // If no activity is attached, nothing happens on success and the loading view is
                // left as it is.
                fragment.activity?.let { activity ->
                    val token = (theResponse.data as? LoginModel)?.token.orEmpty()
                    // The loading view is hidden in both onSuccess and onError; onError also shows the failure toast.
                    SaveTokenAction(
                        activity = activity,
                        onSuccess = {
                            fragment.binding.loadingView.hideLoading()
                            fragment.callback?.onFragmentAction(FragmentFunctionType.Finish, null)
                        },
                        onError = { _ ->
                            fragment.binding.loadingView.hideLoading()
                            fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, null)
                        }
                    ).apply {
                        // The token from the registration response goes in the request body, and a
                        // missing one becomes an empty string. AuthInterceptor instead carries the
                        // stored settings token, or an empty string when none is set.
                        val fields = hashMapOf<String, Any>("token" to token)
                        val clientBuilder = OkHttpClient.Builder()
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .connectTimeout(60L, TimeUnit.SECONDS)
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl(AppSettingsHolder.instance.baseUrl)
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                        retrofitBuilder.callbackExecutor(MainThreadExecutor)
                        clientBuilder.addInterceptor(
                            AuthInterceptor(
                                null,
                                AppSettingsHolder.instance.isoCode,
                                AppSettingsHolder.instance.token ?: ""
                            )
                        ).addInterceptor(SentryOkHttpInterceptor())
                        retrofitBuilder.client(clientBuilder.build())
                        // Inside apply, this refers to the SaveTokenAction, which is passed to
                        // LoginCallback to handle the refreshToken response.
                        retrofitBuilder.build().create(AuthApi::class.java)
                            .refreshToken(fields)
                            .enqueue(LoginCallback(this))
                    }
                }
            } else -> Unit
        }
    }
}
