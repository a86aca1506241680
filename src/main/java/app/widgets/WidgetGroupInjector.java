package app.widgets;

import widgets.PhotoSliderItemView;

/** The view component's injector for PhotoSliderItemView's fields. */
public interface WidgetGroupInjector {
    void injectPhotoSliderItemView(PhotoSliderItemView view);
}
