/*
 * Reacts to each status update of a Resource stream for an address fragment by switching on the
 * status ordinal. Ordinals 2 and 3 show and hide the binding's loading view. Ordinal 1 forwards
 * the error messages of the BaseModel payload to the fragment's action listener as a failed toast.
 * Ordinal 0 publishes the returned branch to the parent fragment manager, closes the name bottom
 * sheet and navigates up. Any other ordinal is ignored.
 */
package app.address.map;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;

import app.databinding.MapBindingBase;
import app.network.Resource;

import navigation.NavigationHelper;

import status.ResponseStatus;

import utils.AppUtils;

public final class BranchAddressObserver implements Observer {

    public final AddNewAddressFragment addressFragment;
    /**
     * Used only on the ordinal 0 path, where the value 3 sets isNewAddress to true in the result
     * bundle.
     */
    public final int mode;

    @Override
    public final void onChanged(Object value) {
        AddNewAddressFragment fragment = this.addressFragment;
        int mode = this.mode;
        Resource resource = (Resource) value;
        int ordinal = ResponseStatus.ordinal(resource.status);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ((MapBindingBase) fragment.getBinding()).loadingView.hide();
                    }
                } else {
                    ((MapBindingBase) fragment.getBinding()).loadingView.show();
                }
            } else {
                BaseModel baseModel = (BaseModel) resource.data;
                // A null payload or a payload with no error still shows the toast, just with null
                // messages.
                BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                FragmentActionListener fragmentActionListener = fragment.callback;
                // When the fragment has no action listener attached, no toast is shown.
                if (fragmentActionListener != null) {
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                }
            }
        } else {
            ResponseModel responseModel = (ResponseModel) resource.data;
            BranchRestaurant branchRestaurant = responseModel != null ? (BranchRestaurant) responseModel.getData() : null;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isNewAddress", mode == 3);
            // This is null when the response or its data is null, so the result listener must cope
            // with a missing data string.
            bundle.putString("data", branchRestaurant != null ? AppUtils.serialize(branchRestaurant) : null);
            // Delivered right away to a started listener, otherwise kept until one registers
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // The result is set before navigateUp, so it is already held by the parent manager
            // when this fragment is popped.
            parentFragmentManager.setFragmentResult("add_new_location", bundle);
            BottomSheetDialogFragment bottomSheetDialogFragment = fragment.nameBottomSheet;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
            NavigationHelper.controllerOf(fragment).navigateUp();
        }
    }

    public BranchAddressObserver(AddNewAddressFragment addressFragment, int mode) {
        this.addressFragment = addressFragment;
        this.mode = mode;
    }
}
