/*
 * Handles the choice made in the edit-or-remove sheet for one branch: true means edit, false means
 * remove, and any non-Boolean payload makes the cast throw. Editing stores the branch as
 * pendingBranch and requests location permissions. Removing sends request 5 with the branch id.
 */
package app.restaurant.branches

import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel
import com.elmerio.model.BranchRestaurant

class EditOrRemoveBranchAction(
	val fragment: RestaurantBranchesFragment,
	val restaurant: BranchRestaurant,
	val editSheet: EditOrRemoverBranchBottomSheetFragment
) : (Any) -> Unit {
	override fun invoke(data: Any) {
		val isEdit = data as Boolean
		if (isEdit) {
			fragment.pendingBranch = restaurant
			fragment.getLocationPermissions()
			editSheet.dismiss()
		} else {
			// A branch with a null id is not removed, and the sheet stays open.
			restaurant.id?.let {
				(fragment.viewModel as RestaurantBranchesViewModel)
					.sendRequest(fragment.viewLifecycleOwner, 5, it.toLong())
				editSheet.dismiss()
			}
		}
	}
}
