/*
 * Records the time at which the next call for a delivery context may be made: the uploader's
 * current clock time plus a fixed delay in milliseconds.
 */
package app.inappmessaging;

import sync.SyncGuard;

import transport.DeliveryContext;

public final class DelayedCommand implements SyncGuard.GuardedWork {

    public final EventUploader service;
    public final DeliveryContext message;
    public final long delayMillis;

    @Override
    public final Object execute() {
        EventUploader sdk = service;
        DeliveryContext msg = message;
        long delay = delayMillis;
        // For example, a clock time of 10,000 and a delay of 5,000 store 15,000.
        sdk.eventStore.recordNextCallTime(sdk.clock.getTime() + delay, msg);
        return null;
    }

    public DelayedCommand(EventUploader clientAppInstance, DeliveryContext message, long delayMillis) {
        this.service = clientAppInstance;
        this.message = message;
        this.delayMillis = delayMillis;
    }
}
