package app.messaging;

import app.callbacks2.StateConsumer;
import messages.CachedResponse;
import io.reactivex.Maybe;
import rxhelpers.Noops;
import rxmaybe.PeekMaybe;
import rxmaybe.ReadMaybe;

public final class StateHolder {
    public static final CachedResponse DEFAULT_STATE = CachedResponse.getDefaultInstance();
    public Maybe<CachedResponse> state = Maybe.empty();
    public final ProtoCacheStore source;

    public StateHolder(ProtoCacheStore protoCacheStore) {
        this.source = protoCacheStore;
    }

    public final Maybe<CachedResponse> loadState() {
        Maybe<CachedResponse> current = this.state;
        ReadMaybe readCache = this.source.readCache(CachedResponse.parser());
        CacheConsumer cacheConsumer = new CacheConsumer(0, this);
        Noops.EmptyConsumer empty;
        // Fall back to the stored copy when nothing is held in memory.
        Maybe withFallback = current.switchIfEmpty(new PeekMaybe<>(readCache, cacheConsumer, empty = Noops.EMPTY_CONSUMER));
        StateConsumer stateConsumer = new StateConsumer(0, this);
        return new PeekMaybe<>(withFallback, empty, stateConsumer);
    }
}
