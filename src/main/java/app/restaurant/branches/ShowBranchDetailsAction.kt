/*
 * Opens the branch details sheet for one branch. The branch is serialized to JSON through AppUtils
 * and passed under the "branch" argument key. The sheet is shown on the fragment's child fragment
 * manager.
 */
package app.restaurant.branches

import android.os.Bundle
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.BranchRestaurant
import utils.AppUtils

class ShowBranchDetailsAction(val fragment: RestaurantBranchesFragment) : (BranchRestaurant) -> Unit {
	override fun invoke(restaurant: BranchRestaurant) {
		val sheet = BranchDetailsBottomSheetFragment()
		val bundle = Bundle().apply {
			putString("branch", AppUtils.toJson(restaurant))
		}
		sheet.setArguments(bundle)
		sheet.show(fragment.getChildFragmentManager(), "BranchDetailsBottomSheetFragment")
	}
}
