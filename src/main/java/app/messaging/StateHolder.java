/*
 * In-memory cache of a CachedResponse backed by a ProtoCacheStore. loadState returns the held
 * value, or else reads the store and hands the result to a ConsumerAdapter, while errors go to a
 * ResultObserver. ValueSetter replaces the held state with Maybe.just of a new response.
 */
package app.messaging;

import app.callbacks2.ResultObserver;
import messages.CachedResponse;
import io.reactivex.Maybe;
import streams.StateObservable;

public final class StateHolder {
    public static final CachedResponse DEFAULT_STATE = CachedResponse.getDefaultInstance();
    /**
     * Starts empty so that the first load goes to storage.
     */
    public Maybe<CachedResponse> state = Maybe.empty();
    public final ProtoCacheStore source;
    public final ProtoCacheStore storage;

    public StateHolder(ProtoCacheStore protoCacheStore) {
        this.source = protoCacheStore;
        this.storage = protoCacheStore;
    }

    public final Maybe<CachedResponse> loadState() {
        Maybe<CachedResponse> current = this.state;
        Maybe readCache = this.source.readCache(CachedResponse.parser());
        ConsumerAdapter cacheConsumer = new ConsumerAdapter(0, this);
        // Fall back to the stored copy when nothing is held in memory.
        Maybe withFallback = current.switchIfEmpty(readCache.doOnSuccess(cacheConsumer));
        ResultObserver stateConsumer = new ResultObserver(0, this);
        // The error hook is attached after the fallback, so it also sees failures from the storage
        // read.
        return withFallback.doOnError(stateConsumer);
    }

    /** The held state, read from storage when nothing is held yet. */
    public final StateObservable<CachedResponse> observeState() {
        return new StateObservable<>(loadState());
    }
}
