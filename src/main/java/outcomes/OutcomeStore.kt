/*
 * Contract for persisting notification ids and outcome events and for sending outcomes.
 * sendOutcome reports its result through a OneSignalApiResponseHandler, and getOutcomeEvents reads
 * from a table named by the caller.
 */
package outcomes

import com.onesignal.OneSignalApiResponseHandler

interface OutcomeStore {
    fun saveNotificationIds(notificationIds: Set<String?>)
    fun getNotificationIds(): Set<String?>
    fun saveInAppMessageEvent(event: OutcomeEvent)
    fun saveOutcomeEvent(event: OutcomeEvent)
    fun getUnattachedEvents(): ArrayList<OutcomeEvent>
    fun removeEventNotifications(event: OutcomeEvent)
    fun sendOutcome(
        name: String,
        channel: Int,
        event: OutcomeEvent,
        callback: OneSignalApiResponseHandler
    )
    fun getOutcomeEvents(
        table: String,
        eventList: ArrayList<OutcomeEvent>
    ): ArrayList<OutcomeEvent>
    fun clear()
}
