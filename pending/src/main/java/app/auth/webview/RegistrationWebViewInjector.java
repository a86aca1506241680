package app.auth.webview;

import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;

/**
 * Injection entry point for the registration web view.
 */
public interface RegistrationWebViewInjector {
    void injectRegistrationWebViewFragment(RegistrationWebViewFragment fragment);
}
