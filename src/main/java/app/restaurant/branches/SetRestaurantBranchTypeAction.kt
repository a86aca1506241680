/*
 * Counterpart of SetOtherBranchTypeAction for restaurant branches. It sets isRestaurant to true,
 * records the model as selectedBranch for request 6, clears every selection in the address
 * adapter, then enables and restyles the title button.
 */
package app.restaurant.branches

import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel
import com.elmerio.model.BranchRestaurant
import app.databinding.DeliveryBindingBase
import utils.DrawableFactory

class SetRestaurantBranchTypeAction(val fragment: RestaurantBranchesFragment) : (BranchRestaurant) -> Unit {
	override fun invoke(model: BranchRestaurant) {
		model.isRestaurant = true
		fragment.selectedBranch = model

		// Deselect all in address list
		(fragment.viewModel as RestaurantBranchesViewModel).addressAdapter.apply {
			// Every row is redrawn, since any address row may have been the one shown as selected.
			items.forEach { item -> item.isSelected = false }
			notifyDataSetChanged()
		}

		// Enable and style button
		(fragment.binding as DeliveryBindingBase).titleText.let { btn ->
			btn.isEnabled = true
			btn.background = DrawableFactory.createShape(
				cornerRadius = c_2.q(btn, 8.0f),
				backgroundShapeColor = c_2.g()
			)
		}
	}
}
