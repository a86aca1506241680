/*
 * Binding that creates a new ApiClientHolder on every get(), asking the supplier for the stub at
 * that moment rather than at construction.
 */
package app.messaging;

import binding.BindingFactory;

import messages.MessagingService;

import supply.InstanceSupplier;

public final class ApiClientProvider implements BindingFactory {
    public final InstanceSupplier<MessagingService.Stub> clientProvider;

    public ApiClientProvider(InstanceSupplier<MessagingService.Stub> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new ApiClientHolder(this.clientProvider.get());
    }
}
