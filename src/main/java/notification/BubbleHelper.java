/*
 * Clears a notification builder's bubble metadata by setting it to null.
 */
package notification;

import android.app.Notification;

public final class BubbleHelper {
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
