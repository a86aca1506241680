package app.ui.handlers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

/**
 * On every back stack change, reselects the first tab when no entry named firstFragmentTag
 * remains, unless isOnFirstFragment is set. It then checks the selected controller.
 */
public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    public final yl.u_2 isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigation;
    public final yl.w_2 firstFragmentGraphId;
    public final androidx.lifecycle.MutableLiveData selectedNavController;

    public BackStackChangedListener(yl.u_2 isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, yl.w_2 firstFragmentGraphId, androidx.lifecycle.MutableLiveData selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigation = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {
        yl.u_2 isOnFirstFragment = this.isOnFirstFragment;
        FragmentManager fragmentManager = this.fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        com.google.android.material.navigation.NavigationBarView navigationBarView = this.bottomNavigation;
        yl.w_2 firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData liveData = this.selectedNavController;
        yl.k_2.f(isOnFirstFragment, "$isOnFirstFragment");
        yl.k_2.f(fragmentManager, "$fragmentManager");
        yl.k_2.f(navigationBarView, "$this_setupWithNavController");
        yl.k_2.f(firstFragmentGraphId, "$firstFragmentGraphId");
        yl.k_2.f(liveData, "$selectedNavController");
        if (!isOnFirstFragment.d) {
            yl.k_2.e(firstFragmentTag, "firstFragmentTag");
            // Linear scan by entry name. An empty back stack reselects the first tab.
            int backStackSize = fragmentManager.getBackStackEntryCount();
            boolean found = false;
            int index = 0;
            while (true) {
                if (index >= backStackSize) {
                    break;
                }
                found = yl.k_2.a(fragmentManager.getBackStackEntryAt(index).getName(), firstFragmentTag);
                if (found) {
                    break;
                }
                index++;
            }
            if (!found) {
                // The item id to select is the one held in firstFragmentGraphId.
                navigationBarView.setSelectedItemId(firstFragmentGraphId.d);
            }
        }
        androidx.navigation.NavController navController = (androidx.navigation.NavController) liveData.getValue();
        // Nothing further happens when no controller is selected or when it has a current
        // destination.
        if (navController == null || navController.getCurrentDestination() != null) {
            return;
        }
        navController.navigate(navController.getGraph().getId(), null, null);
    }
}
