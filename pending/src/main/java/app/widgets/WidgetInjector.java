package app.widgets;

import widgets.TestimonialView;

/** The view component's injector for TestimonialView's fields. */
public interface WidgetInjector {
    void injectTestimonialView(TestimonialView view);
}
