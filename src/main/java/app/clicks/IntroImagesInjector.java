/*
 * Declares the injection call that injectOnce makes for IntroImagesActivity.
 */
package app.clicks;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;

public interface IntroImagesInjector {
    void inject(IntroImagesActivity introImagesActivity);
}
