package fiam;

import app.messaging.ProtoCacheStore;

import io.reactivex.Maybe;

/** Keeps the rate limits on disk and the last written copy in memory. */
public final class RateLimitStore {
    public final ProtoCacheStore storage;
    public Maybe<RateLimits> cachedLimits = Maybe.empty();

    public RateLimitStore(ProtoCacheStore storage) {
        this.storage = storage;
    }
}
