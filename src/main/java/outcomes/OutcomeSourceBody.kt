package outcomes

import org.json.JSONArray

class OutcomeSourceBody {
    /**
     * Both arrays start empty and never null, but can be replaced after construction.
     */
    var notificationIds: JSONArray
    var inAppMessagesIds: JSONArray
    override fun toString(): String {
        return "OSOutcomeSourceBody{" +
            "notificationIds=" + notificationIds +
            ", inAppMessagesIds=" + inAppMessagesIds +
            '}'
    }

    // The argument is not used; both lists always start empty.
    constructor(flags: Int) {
        notificationIds = JSONArray()
        inAppMessagesIds = JSONArray()
    }
}
