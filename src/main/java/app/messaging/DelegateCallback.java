/*
 * Adapter that casts its single target according to which interface method is called. As a
 * deferred handler it stores the provided connector into an EventDelegate. As a scope callback it
 * attaches a transaction to the scope. For a(), the type field picks which static call receives
 * the target.
 */
package app.messaging;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.integration.model.Integration;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

public final class DelegateCallback implements Deferred.DeferredHandler, lf_2.b_2, ScopeCallback {

    public final int type;

    public final Object target;

    public DelegateCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider source) {
        EventDelegate eventDelegate = (EventDelegate) this.target;
        // Replaces the Deferred that EventDelegate held until now, so later calls see an
        // EventConnector and forward to it.
        eventDelegate.delegate = source.get();
    }

    @Override // io.sentry.ScopeCallback
    public final void run(Scope requestScope) {
        ITransaction logger = (ITransaction) this.target;
        requestScope.setTransaction(logger);
    }

    @Override // com.smartlook.lf_2.b_2
    public final String a() {
        // Type 1 casts target to Integration; any other type casts it to Class.
        switch (this.type) {
            case 1:
                return Smartlook.E0((Integration) this.target);
            default:
                return SmartlookBase.i((Class) this.target);
        }
    }
}
