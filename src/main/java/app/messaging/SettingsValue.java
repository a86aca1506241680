package app.messaging;

/** A settings value held by a SettingsHolder. */
public final class SettingsValue {
}
