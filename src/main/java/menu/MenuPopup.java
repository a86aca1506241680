package menu;

import androidx.appcompat.widget.q0_2;

/**
 * Contract for a popup menu list that can be shown, queried and dismissed.
 */
public interface MenuPopup {
    void dismiss();

    q0_2 getListView();

    boolean isShowing();

    void show();
}
