package messaging;

import app.messaging.l1_2;

import io.reactivex.Maybe;

/** Holds the last result in memory; empty until one is set. */
public final class ResultHolder {
    public static final l1_2 DEFAULT_RESULT = new l1_2();
    public Maybe<l1_2> cachedResult = Maybe.empty();
}
