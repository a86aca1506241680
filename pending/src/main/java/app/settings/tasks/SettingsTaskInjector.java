package app.settings.tasks;

import com.elmerio.controller.fragments.main.settings.SettingsFragment;

/**
 * Injection entry point for the settings tab.
 */
public interface SettingsTaskInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
