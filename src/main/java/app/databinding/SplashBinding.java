/*
 * Abstract binding for the splash screen, holding a Lottie animation view and a logo image and
 * taking a SplashViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final LottieAnimationView animationView;

  public final ImageView logoView;

  public SplashViewModel splashViewModel;

  public SplashBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, ImageView logoView) {
    // Two local observable field slots are reserved, so a subclass can observe up to two values
    // from the view model.
    super(_bindingComponent, _root, 2);
    this.animationView = animationView;
    this.logoView = logoView;
  }

  public abstract void setViewModel(SplashViewModel splashViewModel);
}
