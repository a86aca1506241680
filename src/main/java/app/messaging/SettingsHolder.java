package app.messaging;

import io.reactivex.Maybe;

/** Holds the settings in memory; empty until they are set. */
public final class SettingsHolder {
    public static final SettingsValue DEFAULT = new SettingsValue();
    public Maybe<SettingsValue> settings = Maybe.empty();
}
