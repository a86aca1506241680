/*
 * Single-method callback that receives an AddNewAddressFragment instance.
 */
package app.address.map;

import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;

public interface AddressFragmentCallback {
    void onAddressFragment(AddNewAddressFragment fragment);
}
