/*
 * Touch listener whose onTouch returns false after checking its owner, so no touch is ever
 * consumed and the view's own touch handling still runs.
 */
package app.ui.home;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchBlocker implements View.OnTouchListener {
    public final PhotoSliderView owner;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        return false;
    }

    public TouchBlocker(PhotoSliderView owner) {
        this.owner = owner;
    }
}
