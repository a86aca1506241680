package analytics

import android.app.Activity

import com.onesignal.w1_2
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder

import app.response.ResponseStatus
import app.token.TokenResponse

class SaveTokenAction(
    val activity: Activity,
    val onSuccess: () -> kotlin.Unit,
    val onError: (Int) -> kotlin.Unit
) : Function1<TokenResponse, kotlin.Unit> {

    override fun invoke(it: TokenResponse) {
        if (it.status == ResponseStatus.Success) {
            // A success status with null data throws here.
            val token = it.data!!
            // The same token goes to two calls on dn.c_2.b(), one before and one after it is
            // stored.
            dn.c_2.b().e(NotificationToken(token))
            AppSettingsHolder.getInstance().setToken(token)
            w1_2.B(activity).putString("token", token)
                .putLong("token_time", System.currentTimeMillis()).apply()
            dn.c_2.b().h(NotificationToken(token))
            onSuccess.invoke()
        } else {
            // Callers get only the numeric status code.
            onError.invoke((it.status as ResponseStatus).code)
        }
    }
}
