package app.views.layout;

import com.elmerio.view.timeInputView.TimeView;

/** The view component's injector for TimeView's fields. */
public interface LayoutItemViewInjector {
    void injectTimeView(TimeView view);
}
