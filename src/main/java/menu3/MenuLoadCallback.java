/*
 * Declares one callback, bindMenu, that takes a MenuFragment.
 */
package menu3;

import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;

public interface MenuLoadCallback {
    void bindMenu(MenuFragment menuFragment);
}
