/*
 * Handles a Lottie failure by setting animationFinished on the activity's SplashViewModel and then
 * calling proceed; the error itself is not inspected.
 */
package app.ui.observers;

import com.airbnb.lottie.LottieListener;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure listener for the splash animation: marks it as finished and continues.
 */
public final class SplashLottieListener implements LottieListener<Throwable> {
    public final SplashActivity activity;

    public SplashLottieListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onResult(Throwable result) {
        Throwable error = result;
        int init = SplashActivity.classInit;
        Intrinsics.checkNotNullParameter((Object) this.activity, "this$0");
        ((SplashViewModel) this.activity.getViewModel()).animationFinished = true;
        this.activity.proceed();
    }
}
