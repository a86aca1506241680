/*
 * Injection contract that a component implements in order to receive a LogoutView.
 */
package app.account;

public interface SettingsInjector {
    void inject(LogoutView view);
}
