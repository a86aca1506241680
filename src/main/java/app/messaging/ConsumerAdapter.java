/*
 * Consumer that wraps each incoming value in a one-item Maybe and stores it on a holder chosen by
 * kind. Kind 0 puts a CachedResponse into a StateHolder's state, and any other kind puts a
 * SettingsValue into a SettingsHolder's settings. Each call replaces the previous Maybe.
 */
package app.messaging;

import io.reactivex.functions.Consumer;

import messages.CachedResponse;

import io.reactivex.Maybe;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object payload) {
        switch (kind) {
            case 0:
                StateHolder stateHolder = (StateHolder) target;
                CachedResponse stateUpdater = (CachedResponse) payload;
                stateHolder.state = Maybe.just(stateUpdater);
                break;
            default:
                SettingsHolder h = (SettingsHolder) target;
                SettingsValue value = (SettingsValue) payload;
                SettingsValue defaultValue = SettingsHolder.DEFAULT;
                h.settings = Maybe.just(value);
        }
    }
}
