/*
 * Routes results of the branches screen's requests to RestaurantBranchesFragment, chosen by
 * Resource.status and the numeric requestId. On success, ids 0, 1, 2 and 5 feed the home page,
 * branch list or address list. Id 6 saves the selected branch and switches to
 * MainRestaurantActivity. Errors go to the callback as a failed toast, and only request 6 drives
 * the loader.
 */
package app.restaurant.branches

import android.content.Intent
import com.google.gson.Gson
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import java.util.ArrayList
import app.prefs.PrefsWriter
import app.network.Resource
import status.ResponseStatus

class BranchResponseHandler(val fragment: RestaurantBranchesFragment) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		// The value must be a Resource or the cast throws; after the cast, value is smart-cast for
		// the rest of the method.
		value as Resource<*>

		val requestId = value.requestId
		when (value.status) {
			ResponseStatus.SUCCESS -> {
				// Success results with ids not listed here, such as 3 or 4, are ignored.
				when (requestId) {
					0 -> {
						fragment.showHomePage(value.data as ResponseListModel<com.google.gson.JsonObject>?)
					}
					1 -> {
						val data = value.data as ResponseListModel<BranchRestaurant>?
						fragment.showBranches(data?.data)
					}
					2 -> {
						val data = value.data as ResponseListModel<BranchRestaurant>?
						fragment.showAddresses(data?.data)
					}
					// Request 5 is the one EditOrRemoveBranchAction sends to remove a branch. Its
					// response is an object rather than a list, so its addresses array is parsed
					// with BranchListTypeToken and shown as the address list.
					5 -> {
						val data = value.data as ResponseModel<*>?
						val json = data?.data as com.google.gson.JsonObject?
						val addresses = json?.get("addresses")
						val type = BranchListTypeToken().getType()
						val branches: ArrayList<BranchRestaurant> = Gson().fromJson(addresses?.asJsonArray, type)
						fragment.showAddresses(branches)
					}
					6 -> {
						// This step runs only while the fragment is attached. selectedBranch must
						// have been set earlier by SetOtherBranchTypeAction or
						// SetRestaurantBranchTypeAction, or the !! throws.
						fragment.getContext()?.let { ctx ->
							PrefsWriter.saveObject(ctx, fragment.selectedBranch!!, "get_current_branch")
							fragment.getActivity()?.startActivity(
								Intent(fragment.requireContext(), MainRestaurantActivity::class.java)
							)
							fragment.callback?.onFragmentAction(FragmentFunctionType.Finish, false)
						}
					}
				}
			}
			ResponseStatus.ERROR -> {
				val model = value.data as BaseModel?
				val error = model?.error?.arrayErrorMessages
				fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, error)
			}
			ResponseStatus.LOADING -> {
				if (requestId == 6) {
					fragment.callback?.onFragmentAction(FragmentFunctionType.ShowLoader, null)
				}
			}
			ResponseStatus.FINISHED -> {
				if (requestId == 6) {
					fragment.callback?.onFragmentAction(FragmentFunctionType.HideLoader, null)
				}
			}
			else -> {}
		}
	}
}
