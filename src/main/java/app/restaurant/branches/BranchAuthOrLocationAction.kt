/*
 * Click action for the branches screen. When w1_2.p() is true it asks the fragment's callback to
 * open the auth activity; otherwise it requests location permissions through the fragment.
 */
package app.restaurant.branches

import com.onesignal.w1_2
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.enums.FragmentFunctionType

class BranchAuthOrLocationAction(val fragment: RestaurantBranchesFragment) : () -> Unit {
	override fun invoke() {
		if (w1_2.p()) {
			fragment.callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
		} else {
			fragment.getLocationPermissions()
		}
	}
}
