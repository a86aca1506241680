/*
 * Receives the result of an AppsFlyer launch request: on success it logs and passes false plus the
 * held AppConfige to AppsFlyerLib's stop; on failure it logs the error code and description.
 */
package app.di

import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.elmerio.AppConfige

class AppsFlyerLaunchListener(private val appConfig: AppConfige) : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.d("test3", "Launch sent successfully")
        AppsFlyerLib.getInstance().stop(false, appConfig)
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Log.d("test3", "Launch failed to be sent:" + "\n" + "Error code: " + errorCode + "\n"
                + "Error description: " + errorDesc)
    }

}
