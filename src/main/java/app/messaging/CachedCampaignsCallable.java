package app.messaging;

import java.util.concurrent.Callable;

import campaignproto.FetchResponse;

/** Reads the campaigns held in memory; null (nothing held) makes Maybe.fromCallable complete empty. */
public final class CachedCampaignsCallable implements Callable<FetchResponse> {
    public final ServiceSettings cacheClient;

    public CachedCampaignsCallable(ServiceSettings cacheClient) {
        this.cacheClient = cacheClient;
    }

    @Override
    public FetchResponse call() {
        return cacheClient.settings;
    }
}
