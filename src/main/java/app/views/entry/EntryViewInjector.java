package app.views.entry;

import com.elmerio.view.authentication.commonViews.AuthEmailInput;

/** The view component's injector for AuthEmailInput's fields. */
public interface EntryViewInjector {
    void injectAuthEmailInput(AuthEmailInput view);
}
