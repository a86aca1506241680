package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Set;

/** Connects the in-app messaging code to an analytics service: events, user properties, triggers. */
public interface EventConnector {
    void clearEvents(String origin);

    List getActiveTriggers(String origin);

    int getCount(String origin);

    void setUserProperty(String key, String value);

    void logEvent(String origin, String name, Bundle params);

    Subscription subscribe(String origin, Listener listener);

    void setListener(StateListener stateListener);

    /** Receives the analytics events of a subscription. */
    interface Listener {
    }

    /** A subscription to the events with the given names. */
    interface Subscription {
        void onItems(Set<String> names);
    }

    /** Told when the analytics service changes state. */
    interface StateListener {
    }
}
