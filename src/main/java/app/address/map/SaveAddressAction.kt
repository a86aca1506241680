/*
 * Callable that takes a location name and, only when the fragment's map marker has a position,
 * sends that name with the marker's latitude and longitude through BranchRequests. The result is
 * observed with BranchAddressObserver, bound to the fragment's lifecycle.
 */
package app.address.map

import app.repo.BranchRequests
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment

class SaveAddressAction(private val fragment: AddNewAddressFragment) : (String) -> Unit {
    override fun invoke(locationName: String) {
        val latitude = fragment.marker?.position?.latitude
        val longitude = fragment.marker?.position?.longitude
        if (latitude != null && longitude != null) {
            // mapType is 3 when the fragment has no branch and 4 otherwise; with no branch the id
            // sent is 0.
            val mapType = if (fragment.branch == null) {
                3
            } else {
                4
            }

            BranchRequests().launchRequest(
                mapType,
                locationName,
                latitude,
                longitude,
                fragment.branch?.id ?: 0L
            ).observe(fragment, BranchAddressObserver(fragment, mapType))
        }
    }
}
