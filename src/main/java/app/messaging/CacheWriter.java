package app.messaging;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import campaignproto.FetchResponse;
import utils.AppUtils;

/**
 * Writes fetched campaigns to the cache file, then keeps them in memory. A failed write is logged
 * and leaves the stream going.
 */
public final class CacheWriter implements Consumer<FetchResponse> {
    public final CampaignStreamManager manager;

    public CacheWriter(CampaignStreamManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(FetchResponse response) {
        ServiceSettings cacheClient = manager.campaignCacheClient;
        Completable.fromCallable(new WriteCacheCallable(cacheClient.store, response))
                .doOnComplete(new ValueSetter(cacheClient, response, 0))
                .doOnError(e -> AppUtils.logWarning("Cache write error: " + e.getMessage()))
                .onErrorComplete()
                .subscribe();
    }
}
