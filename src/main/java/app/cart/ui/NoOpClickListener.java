package app.cart.ui;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Setting this listener makes a view clickable while a tap has no effect.
     */
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing
    }
}
