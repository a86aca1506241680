package app.messaging;

import io.reactivex.functions.Consumer;

import campaignproto.FetchResponse;

/** Keeps campaigns read from storage in memory, so the next read does not open the file. */
public final class CacheMemoryUpdater implements Consumer<FetchResponse> {
    public final ServiceSettings cacheClient;

    public CacheMemoryUpdater(ServiceSettings cacheClient) {
        this.cacheClient = cacheClient;
    }

    @Override
    public void accept(FetchResponse response) {
        cacheClient.settings = response;
    }
}
