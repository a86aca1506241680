package app.callbacks;

/**
 * A Java representation of ResultCallback.
 */
public interface ResultCallback {
    /**
     * Accepts a NotificationView object and processes it.
     */
    void accept(NotificationView result);
}
