/*
 * Callback that receives the MainActivity it should act on.
 */
package app.ui.handlers;

import com.elmerio.controller.activities.mainActivity.MainActivity;

public interface MainActivityCallback {
    void accept(MainActivity activity);
}
