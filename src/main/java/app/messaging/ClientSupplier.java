/*
 * Callable that returns the owner's settings field as it stands when call() runs, so it reflects
 * the latest value ClientConsumer stored.
 */
package app.messaging;

import java.util.concurrent.Callable;

public final class ClientSupplier implements Callable {
    public final ServiceSettings owner;

    public ClientSupplier(ServiceSettings owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return owner.settings;
    }
}
