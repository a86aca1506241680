/*
 * Application startup: on each process start it sets up Sentry, gives WebView a per-process data
 * directory, and turns AppsFlyer on or off from stored settings. The steps run in order inside
 * onCreate after the base application has initialised. AppsFlyer is driven only by whether a
 * stored app id is present.
 */
package com.elmerio

import android.app.ActivityManager
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import app.di.AppsFlyerLaunchListener
import app.di.BaseApplication
import app.messaging.AppEventsListener
import app.prefs.AppDataStorage
import com.appsflyer.AppsFlyerLib
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid

class AppConfige : BaseApplication() {
    companion object {
        @JvmField
        val ZERO = 0
    }

    override fun onCreate() {
        super.onCreate()
        val messaging = AppEventsListener(this)
        // The AppEventsListener instance is passed as the options configuration callback of
        // SentryAndroid.init.
        SentryAndroid.init(this, AndroidLogger(), messaging)



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The current process is found by matching its pid in runningAppProcesses; if no entry
            // matches, processName is null and no suffix is set.
            val processName = (getSystemService(ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses
                .firstOrNull {
                    it.pid == Process.myPid()
                }?.processName
            // Every process except com.elmerio.automation_app gets its own WebView data directory.
            // From Android P, processes cannot share one.
            if (processName != null && "com.elmerio.automation_app" != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }



        AppDataStorage.instance.apply {
            val appsFlyerAppId =
                getAppSettings(applicationContext).services?.appsFlayer?.appId

            // A null, empty or blank id goes to the else branch, which stops the AppsFlyer SDK for
            // this context instead of starting it.
            if (!appsFlyerAppId.isNullOrBlank()){
                Log.d("test3","the app has appsFlayerAppId")
                AppsFlyerLib.getInstance().init(appsFlyerAppId, null, this@AppConfige)
                AppsFlyerLib.getInstance().start(
                    this@AppConfige,
                    appsFlyerAppId,
                    AppsFlyerLaunchListener(this@AppConfige))
            }else{
                Log.d("test3","the app has not appsFlayerAppId")
                AppsFlyerLib.getInstance().stop(true, this@AppConfige)
            }

        }




    }

}
