/*
 * Serves as the base of PhotoSliderItemView and injects it from its constructor through the
 * WidgetGroupInjector taken from Hilt's view component. The cast to PhotoSliderItemView means it
 * supports no other subclass. The component manager is created on the first call to
 * generatedComponent and reused after that.
 */
package widgets;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.widgets.WidgetGroupInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of PhotoSliderItemView: injects it once, from its constructor. */
public abstract class BaseImageView extends AppCompatImageView implements GeneratedComponentManager<Object> {
    public ViewComponentManager componentManager;
    public boolean injected;

    public BaseImageView(Context context) {
        super(context);
        // Runs once per instance, before the subclass's constructor body, so that body already
        // sees its injected fields.
        if (!this.injected) {
            this.injected = true;
            ((WidgetGroupInjector) this.generatedComponent()).injectPhotoSliderItemView((PhotoSliderItemView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
