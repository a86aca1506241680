package app.views.section;

import optionviews.TimeOptionView;

/** The view component's injector for TimeOptionView's fields. */
public interface SectionViewInjector {
    void injectTimeOptionView(TimeOptionView view);
}
