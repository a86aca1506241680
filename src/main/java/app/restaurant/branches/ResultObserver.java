/*
 * Observes a request for the restaurant branches view model. The whole resource goes to the view
 * model's onResult on status 0, and status 1 shows the response's error messages as a toast. Every
 * other status is ignored.
 */
package app.restaurant.branches;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.model.components.order.BaseModel;

import kotlin.jvm.functions.Function1;

import app.network.Resource;

import status.ResponseStatus;

import utils.AppUtils;

public final class ResultObserver implements Observer {
    public final RestaurantBranchesViewModel viewModel;
    /**
     * Used only to show the error toast; the context stored at construction is the one used.
     */
    public final Context context;

    public ResultObserver(RestaurantBranchesViewModel restaurantBranchesViewModel, Context context) {
        this.viewModel = restaurantBranchesViewModel;
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        String arrayErrorMessages;
        RestaurantBranchesViewModel restaurantBranchesViewModel = this.viewModel;
        Context context = this.context;
        Resource resource = (Resource) o;
        int status = ResponseStatus.ordinalOf(resource.status);
        if (status == 0) {
            Function1 onResult = restaurantBranchesViewModel.onResult;
            if (onResult != null) {
                // The whole resource goes to the view model's onResult, not just its data. With no
                // handler set, the result is dropped.
                onResult.invoke(resource);
            }
            return;
        }
        if (status != 1) {
            return;
        }
        BaseModel data = (BaseModel) resource.data;
        if (data != null) {
            BaseModel.Error error = data.getError();
            // Nothing is shown when the data, its error or the combined message is null.
            if (error != null && (arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease()) != null) {
                // Uses the same toast style value, 2, as the other error toasts here.
                AppUtils.showToast(context, arrayErrorMessages, 2);
            }
        }
    }
}
