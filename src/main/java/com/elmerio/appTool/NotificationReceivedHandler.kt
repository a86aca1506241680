/*
 * Turns OneSignal notifications into NotificationAlert objects and hands them to the app. Both
 * OneSignal callbacks go through parseAlert, which builds the alert from the notification's
 * additionalData with Gson and then copies its id and type into an AdditionalData. Received
 * notifications are posted on the default EventBus as foreground alerts. Opened ones are posted
 * there only while the main activity is alive, and otherwise they launch SplashActivity carrying
 * the alert. When parseAlert returns null, neither path sends an alert anywhere.
 */
package com.elmerio.appTool

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.model.NotificationAlert
import com.elmerio.model.singleton.AppSettingsHolder
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import utils.AppUtils

class NotificationReceivedHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler,OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * An opened alert is non-foreground. A live main activity gets it posted. Otherwise
     * SplashActivity starts with it in the "notification" extra.
     */
    override fun notificationOpened(action: OSNotificationOpenedResult?) {
        val notificationAlert: NotificationAlert? = parseAlert(action?.notification)
        if (notificationAlert != null) {
            notificationAlert.isForeground = false
            if (AppSettingsHolder.instance.isMainActivityLife) {
                EventBus.getDefault().post(notificationAlert)
            } else {
                val intent = Intent(context, SplashActivity::class.java)
                // NEW_TASK lets the start work from a non-activity Context, and REORDER_TO_FRONT
                // brings an already running SplashActivity to the front rather than adding
                // another.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("notification", notificationAlert)
                context.startActivity(intent)
            }
        }
    }


    override fun remoteNotificationReceived(receivedContext: Context?, receivedEvent: OSNotificationReceivedEvent?) {
        receivedEvent?.notification?.let {
            val notificationAlert = parseAlert(it)
            if (notificationAlert != null) {
                // Alerts from this path are always marked foreground, unlike those handled in notificationOpened.
                notificationAlert.isForeground = true
                EventBus.getDefault().post(notificationAlert)
            }
            // complete is called whether or not parsing produced an alert, handing the original
            // notification back to OneSignal for display.
            receivedEvent.complete(it)
        }
    }

    companion object {
        /**
         * Example: additionalData {"id": 5, "type": "order"} is serialised, read by Gson into a
         * NotificationAlert, and then gets AdditionalData(5, "order"). With a null notification or
         * null additionalData, Gson receives null and the result is null. If "id" or "type" is
         * missing, getLong or getString throws JSONException, which is caught, and the Gson-built
         * alert is returned without its additionalData set.
         */
        fun parseAlert(notification: OSNotification?): NotificationAlert? {
            var notificationAlert: NotificationAlert? = null
            try {
                val userData = notification?.additionalData?.let { AppUtils.toJsonString(it) }
                notificationAlert =
                    Gson().fromJson(userData, NotificationAlert::class.java)
                if (notification != null) {
                    //get additionalData string and store it in class
                    val jsonObject = notification.additionalData
                    if (jsonObject != null) {
                        val id = jsonObject.getLong("id")
                        val type = jsonObject.getString("type")
                        notificationAlert.additionalData =
                            NotificationAlert.AdditionalData(id, type)
                    }
                }
            } catch (e: JSONException) {
                //parse exception
            }
            return notificationAlert
        }
    }
}
