package app.ui.settings;

/** The view component's injector for SettingsView's fields. */
public interface SettingsScreenInjector {
    void injectSettingsView(SettingsView view);
}
