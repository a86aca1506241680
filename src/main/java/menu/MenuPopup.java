/*
 * Contract for a showable, dismissable menu popup exposing its ListView.
 */
package menu;

import android.widget.ListView;

public interface MenuPopup {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
