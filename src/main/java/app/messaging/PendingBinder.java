/*
 * Deferred handler that carries a PendingListener, an event name and a listener. When the provider
 * is delivered, it passes all three together with the provider to PendingListener.forward, which
 * subscribes and flushes the buffered names.
 */
package app.messaging;

import analytics.EventConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class PendingBinder implements Deferred.DeferredHandler {

    /**
     * Stored as Object and cast in handle. This must be a PendingListener, eventName a String and
     * eventListener an EventConnector.Listener.
     */
    public final Object pendingListener;

    public final Object eventName;

    public final Object eventListener;

    public PendingBinder(Object obj, Object obj2, Object obj3) {
        this.pendingListener = obj;
        this.eventName = obj2;
        this.eventListener = obj3;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider source) {
        EventDelegate.PendingListener.forward((EventDelegate.PendingListener) this.pendingListener, (String) this.eventName, (EventConnector.Listener) this.eventListener, source);
    }
}
