/*
 * Stands in for an EventConnector that becomes available later. The delegate field first holds the
 * Deferred passed in, and DelegateCallback replaces it with the real connector. setUserProperty
 * and logEvent forward only after that swap and are dropped before it. subscribe either forwards
 * directly or returns a PendingListener, which registers its own handler on the same Deferred and
 * buffers names until it is bound. clearEvents, getActiveTriggers, getCount and setListener do
 * nothing or return empty values.
 */
package app.messaging;

import android.os.Bundle;

import analytics.EventConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EventDelegate implements EventConnector {
    /**
     * Volatile because the deferred callback may write it on a different thread from the callers
     * that read it. It holds either the Deferred or an EventConnector.
     */
    public volatile Object delegate;

    public EventDelegate(Deferred<EventConnector> provider) {
        this.delegate = provider;
        provider.whenAvailable(new DelegateCallback(0, this));
    }

    @Override // analytics.EventConnector
    public final void clearEvents(String str) {
    }

    @Override // analytics.EventConnector
    public final List getActiveTriggers(String str) {
        return Collections.emptyList();
    }

    @Override // analytics.EventConnector
    public final int getCount(String str) {
        return 0;
    }

    @Override // analytics.EventConnector
    public final void setUserProperty(String key, String value) {
        Object obj = this.delegate;
        // Before the swap the field holds the Deferred, which fails this check, so the call is
        // silently discarded.
        if (!(obj instanceof EventConnector)) {
            obj = null;
        }
        if (obj != null) {
            ((EventConnector) obj).setUserProperty(key, value);
        }
    }

    @Override // analytics.EventConnector
    public final void logEvent(String str, String name, Bundle bundle) {
        Object obj = this.delegate;
        if (!(obj instanceof EventConnector)) {
            obj = null;
        }
        if (obj != null) {
            ((EventConnector) obj).logEvent(str, name, bundle);
        }
    }

    @Override // analytics.EventConnector
    public final EventConnector.Subscription subscribe(String str, EventConnector.Listener listener) {
        Object obj = this.delegate;
        if (obj instanceof EventConnector) {
            return ((EventConnector) obj).subscribe(str, listener);
        }
        // The cast relies on delegate still being the Deferred whenever it is not a connector.
        return new PendingListener(str, listener, (Deferred) obj);
    }

    public static final class PendingListener implements EventConnector.Subscription {
        /**
         * Sentinel compared by reference against delegate. While delegate equals it, both binding
         * and item forwarding are skipped.
         */
        public static final Object CLOSED = new Object();
        public volatile EventConnector.Subscription delegate;
        /**
         * Guarded by synchronized(this). Collects the names passed to onItems before a real
         * subscription exists.
         */
        public HashSet<String> pending;

        public PendingListener(String str, EventConnector.Listener listener, Deferred provider) {
            this.pending = new HashSet<>();
            provider.whenAvailable(new PendingBinder(this, str, listener));
        }

        public static void forward(PendingListener pendingListener, String str, EventConnector.Listener listener, Provider source) {
            pendingListener.bindDelegate(str, listener, source);
        }

        private void bindDelegate(String str, EventConnector.Listener listener, Provider source) {
            if (this.delegate != CLOSED) {
                EventConnector.Subscription subscribe = ((EventConnector) source.get()).subscribe(str, listener);
                // Published before the synchronized flush, so onItems calls that read delegate
                // after this point go straight to the subscription rather than to the buffer.
                this.delegate = subscribe;
                synchronized (this) {
                    // Hand over the names collected before the connector was ready.
                    if (!this.pending.isEmpty()) {
                        subscribe.onItems(this.pending);
                        // Replaced with a fresh set instead of being cleared, because the old set
                        // was handed to the subscription.
                        this.pending = new HashSet<>();
                    }
                }
            }
        }

        @Override // analytics.EventConnector.Subscription
        public final void onItems(Set<String> set) {
            EventConnector.Subscription current = this.delegate;
            if (current != CLOSED) {
                if (current != null) {
                    current.onItems(set);
                    return;
                }
                // Names are buffered here until bindDelegate flushes them.
                synchronized (this) {
                    this.pending.addAll(set);
                }
            }
        }
    }

    @Override // analytics.EventConnector
    public final void setListener(EventConnector.StateListener stateListener) {
    }
}
