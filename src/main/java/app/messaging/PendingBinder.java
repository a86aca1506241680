package app.messaging;

import analytics.EventConnector;
import inject.LateProvider;
import inject.ValueSource;

public final class PendingBinder implements LateProvider.ReadyHandler {

    public final Object pendingListener;

    public final Object eventName;

    public final Object eventListener;

    public PendingBinder(Object obj, Object obj2, Object obj3) {
        this.pendingListener = obj;
        this.eventName = obj2;
        this.eventListener = obj3;
    }

    @Override // inject.LateProvider.ReadyHandler
    public final void onReady(ValueSource source) {
        EventDelegate.PendingListener.forward((EventDelegate.PendingListener) this.pendingListener, (String) this.eventName, (EventConnector.Listener) this.eventListener, source);
    }
}
