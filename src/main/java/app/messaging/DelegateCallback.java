package app.messaging;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.integration.model.Integration;

import inject.LateProvider;
import inject.ValueSource;
import reporting.RequestLogCallback;
import reporting.RequestScope;
import reporting.Tracker;

public final class DelegateCallback implements LateProvider.ReadyHandler, lf_2.b_2, RequestLogCallback {

    public final int type;

    public final Object target;

    public DelegateCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // inject.LateProvider.ReadyHandler
    public final void onReady(ValueSource source) {
        EventDelegate eventDelegate = (EventDelegate) this.target;
        eventDelegate.delegate = source.get();
    }

    @Override // reporting.RequestLogCallback
    public final void configureScope(RequestScope requestScope) {
        Tracker logger = (Tracker) this.target;
        synchronized (requestScope.trackerLock) {
            requestScope.tracker = logger;
        }
    }

    @Override // com.smartlook.lf_2.b_2
    public final String a() {
        switch (this.type) {
            case 1:
                return Smartlook.E0((Integration) this.target);
            default:
                return SmartlookBase.i((Class) this.target);
        }
    }
}
