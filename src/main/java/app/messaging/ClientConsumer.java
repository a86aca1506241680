/*
 * Consumer that casts each value it receives to ServiceConfig and stores it in the owner's
 * settings field, where ClientSupplier reads it back.
 */
package app.messaging;

import io.reactivex.functions.Consumer;

import messages.ServiceConfig;

public final class ClientConsumer implements Consumer {
    public final ServiceSettings owner;

    public ClientConsumer(ServiceSettings owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        this.owner.settings = (ServiceConfig) o;
    }
}
