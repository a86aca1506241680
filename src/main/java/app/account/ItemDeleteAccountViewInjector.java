/*
 * Contract the Hilt view component must implement so HiltItemDeleteAccountView can inject
 * ItemDeleteAccountView instances.
 */
package app.account;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.ItemDeleteAccountView;

public interface ItemDeleteAccountViewInjector {
    void injectItemDeleteAccountView(ItemDeleteAccountView view);
}
