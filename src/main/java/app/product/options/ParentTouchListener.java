package app.product.options;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the parent from intercepting touches until the gesture is released.
 */
public final class ParentTouchListener implements View.OnTouchListener {
    public ParentTouchListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 keeps the action code; 1 is ACTION_UP, which releases the parent.
        if ((event.getAction() & 255) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        // False leaves the event to the view's own handling.
        return false;
    }
}
