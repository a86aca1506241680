/*
 * Marks the tapped entry as a non-restaurant choice and makes it the fragment's selectedBranch,
 * which request 6 later saves. It clears isSelected on every item in the branch adapter, so only
 * the address side can show a selection. It then enables the title button and restyles its
 * background.
 */
package app.restaurant.branches

import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel
import com.elmerio.model.BranchRestaurant
import app.databinding.DeliveryBindingBase
import utils.DrawableFactory

class SetOtherBranchTypeAction(val fragment: RestaurantBranchesFragment) : (BranchRestaurant) -> Unit {
	override fun invoke(model: BranchRestaurant) {
		model.isRestaurant = false
		fragment.selectedBranch = model

		// Deselect all in branch list
		(fragment.viewModel as RestaurantBranchesViewModel).branchAdapter.apply {
			items.forEach { item -> item.isSelected = false }
			notifyDataSetChanged()
		}

		// Enable and style button
		(fragment.binding as DeliveryBindingBase).titleText.isEnabled = true
		(fragment.binding as DeliveryBindingBase).titleText.let { btn ->
			btn.background = DrawableFactory.createShape(
				cornerRadius = c_2.q(btn, 8.0f),
				backgroundShapeColor = c_2.g()
			)
		}
	}
}
