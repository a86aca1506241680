package streams;

import io.reactivex.Maybe;

/** A held state as it is read: the value, or none when nothing is held. */
public final class StateObservable<T> {
    public final Maybe<T> source;

    public StateObservable(Maybe<T> source) {
        this.source = source;
    }

    /** The same state, reading as the given value when nothing is held. */
    public StateObservable<T> withDefault(T value) {
        return new StateObservable<>(source.defaultIfEmpty(value));
    }
}
