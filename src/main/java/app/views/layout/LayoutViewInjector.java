package app.views.layout;

import com.elmerio.view.timeInputView.DateView;

/** The view component's injector for DateView's fields. */
public interface LayoutViewInjector {
    void injectDateView(DateView view);
}
