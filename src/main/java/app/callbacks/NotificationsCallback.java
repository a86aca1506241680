package app.callbacks;

import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;

/**
 * A callback for handling notifications.
 * This interface provides a method to apply an action on a NotificationsFragment.
 */
public interface NotificationsCallback {
    /**
     * Applies an action on a given NotificationsFragment.
     *
     * @param fragment The NotificationsFragment on which the action is to be applied.
     */
    public void apply(final NotificationsFragment fragment);
}
