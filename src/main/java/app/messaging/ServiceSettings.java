/*
 * Holds the cache store, application and clock it was built with, plus a FetchResponse that
 * ValueSetter type 0 fills in. ProviderFactory type 0 constructs it.
 */
package app.messaging;

import android.app.Application;

import campaignproto.FetchResponse;
import time.Clock;

public final class ServiceSettings {

    /**
     * Null until a ValueSetter assigns it.
     */
    public FetchResponse settings;

    public final ProtoCacheStore store;

    public final Application application;

    public final Clock config;

    public ServiceSettings(ProtoCacheStore protoCacheStore, Application application, Clock clock) {
        this.store = protoCacheStore;
        this.application = application;
        this.config = clock;
    }
}
