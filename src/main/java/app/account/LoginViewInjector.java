/*
 * Contract the Hilt component implements so HiltLoginView can inject members into a LoginView.
 */
package app.account;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;

public interface LoginViewInjector {
    void injectLoginView(LoginView view);
}
