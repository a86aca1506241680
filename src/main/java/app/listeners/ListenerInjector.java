package app.listeners;

import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;

/** The view component's injector for ResendContainer's fields. */
public interface ListenerInjector {
    void injectResendContainer(ResendContainer view);
}
