/*
 * Click listener whose action is chosen by the integer given at construction. The stored target is
 * cast to the type that action needs, so a wrong pairing of kind and target fails with a
 * ClassCastException on click.
 */
package app.restaurant;

import android.view.View;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet.ContactRestaurantBottomSheetFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.enums.FragmentFunctionType;

public final class BranchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public BranchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // Kind 0 asks the main restaurant activity to open its base URL externally. Any other kind
        // shows the contact bottom sheet on the branches fragment's child fragment manager.
        switch (kind) {
            case 0:
                MainRestaurantActivity mainRestaurantActivity = (MainRestaurantActivity) obj;
                FragmentFunctionType fragmentFunctionType = FragmentFunctionType.OpenExternalURL;
                AppData appData = mainRestaurantActivity.appData;
                mainRestaurantActivity.onFragmentAction(fragmentFunctionType, appData.getBaseURL());
                return;
            default:
                RestaurantBranchesFragment restaurantBranchesFragment = (RestaurantBranchesFragment) obj;
                // The tag is the sheet's class name.
                new ContactRestaurantBottomSheetFragment().show(restaurantBranchesFragment.getChildFragmentManager(), "ContactRestaurantBottomSheetFragment");
                return;
        }
    }
}
