package app.observers;

import app.messaging.ServiceSettings;
import io.reactivex.functions.Consumer;

/** Kind 0: a failed cache read drops the campaigns held in memory, so the next read starts over. */
public final class ConsumerDispatcher implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        ((ServiceSettings) target).settings = null;
    }
}
