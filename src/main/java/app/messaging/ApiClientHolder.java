/*
 * Wraps a MessagingService stub so it can be bound and passed around as one value.
 */
package app.messaging;

import messages.MessagingService;

public final class ApiClientHolder {
    public final MessagingService.Stub client;

    public ApiClientHolder(MessagingService.Stub client) {
        this.client = client;
    }
}
