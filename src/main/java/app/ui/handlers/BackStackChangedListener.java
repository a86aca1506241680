/*
 * Keeps a bottom navigation bar in step with a fragment back stack. On each back stack change, it
 * reselects the first tab if the stack no longer holds an entry named firstFragmentTag, unless the
 * shared flag says the first fragment is already current. It then reads the selected NavController
 * from LiveData and, if that controller has no current destination, navigates it to its graph. The
 * Ref holders are shared with the code that built the listener, so any change made there is seen
 * on the next call.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Shared mutable flag; while it is true, the back stack scan and tab reselection are skipped.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigation;
    /**
     * Menu item id to select when the first fragment's entry is gone from the back stack.
     */
    public final kotlin.jvm.internal.Ref.IntRef firstFragmentGraphId;
    /**
     * Holds the selected tab's NavController; its value may be null.
     */
    public final androidx.lifecycle.MutableLiveData selectedNavController;

    public BackStackChangedListener(kotlin.jvm.internal.Ref.BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, kotlin.jvm.internal.Ref.IntRef firstFragmentGraphId, androidx.lifecycle.MutableLiveData selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigation = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public final void onBackStackChanged() {
        kotlin.jvm.internal.Ref.BooleanRef isOnFirstFragment = this.isOnFirstFragment;
        FragmentManager fragmentManager = this.fragmentManager;
        String firstFragmentTag = this.firstFragmentTag;
        com.google.android.material.navigation.NavigationBarView navigationBarView = this.bottomNavigation;
        kotlin.jvm.internal.Ref.IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData liveData = this.selectedNavController;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isOnFirstFragment, "$isOnFirstFragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationBarView, "$this_setupWithNavController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstFragmentGraphId, "$firstFragmentGraphId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$selectedNavController");
        // Only this path needs the tag, so it is null-checked here rather than with the other
        // captured values.
        if (!isOnFirstFragment.element) {
            // Throws if firstFragmentTag is null, before the scan starts.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstFragmentTag, "firstFragmentTag");
            // Linear scan by entry name. An empty back stack reselects the first tab.
            int backStackSize = fragmentManager.getBackStackEntryCount();
            boolean found = false;
            int index = 0;
            while (true) {
                if (index >= backStackSize) {
                    break;
                }
                // areEqual also matches two nulls, but the tag was checked above, so an entry with
                // no name never matches.
                found = kotlin.jvm.internal.Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(index).getName(), firstFragmentTag);
                if (found) {
                    break;
                }
                index++;
            }
            // Example: with entries named A and B and tag C, the loop ends with found false and
            // the first tab is selected; with entries C and B, it stops at index 0 and nothing is
            // selected.
            if (!found) {
                navigationBarView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        androidx.navigation.NavController navController = (androidx.navigation.NavController) liveData.getValue();
        // Nothing further happens when no controller is selected or when it has a current
        // destination.
        if (navController == null || navController.getCurrentDestination() != null) {
            return;
        }
        // Navigating to the graph's own id opens its start destination; no arguments or nav
        // options are passed.
        navController.navigate(navController.getGraph().getId(), null, null);
    }
}
