/*
 * Click listener whose onClick changes no state and starts no action when a view is tapped.
 */
package app.ui.handlers;

import android.view.View;

import com.elmerio.controller.activities.mainActivity.MainActivity;

public final class MainActivityNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int startIndex = MainActivity.startIndex;
    }
}
