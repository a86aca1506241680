/*
 * Event handler that holds the AutoCollectionChecker whose constructor registers it; handle reads
 * neither the event nor the checker.
 */
package app.messaging;

import events.Event;
import events.EventHandler;

public final class ErrorHandler implements EventHandler {

    public final AutoCollectionChecker checker;

    public ErrorHandler(AutoCollectionChecker autoCollectionChecker) {
        this.checker = autoCollectionChecker;
    }

    @Override // events.EventHandler
    public final void handle(Event event) {
        // Always ends in a NullPointerException.
        throw null;
    }
}
