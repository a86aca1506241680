/*
 * Opens the edit-or-remove sheet for one branch. Its onOptionsSelected is wired to an
 * EditOrRemoveBranchAction that holds this same sheet, so the action can dismiss it after handling
 * the choice.
 */
package app.restaurant.branches

import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.BranchRestaurant

class ShowEditBranchSheetAction(val fragment: RestaurantBranchesFragment) : (BranchRestaurant) -> Unit {
	override fun invoke(restaurant: BranchRestaurant) {
		val sheet = EditOrRemoverBranchBottomSheetFragment()
		sheet.onOptionsSelected = EditOrRemoveBranchAction(fragment, restaurant, sheet)
		sheet.show(fragment.getChildFragmentManager(), "EditOrRemoverBranchBottomSheetFragment")
	}
}
