/*
 * Dispatches LiveData updates to one of three handlers chosen by kind, each casting owner to the
 * class it serves. Kind 0 receives a notification list: it clears the view model's loading flag,
 * stores the list in preferences when on the first page, and refreshes the fragment's empty state.
 * Kind 1 drives a restaurant profile screen from a Resource, toggling its loading view, showing
 * toasts or binding the returned user. Every other kind forwards the Resource to a product-details
 * view model's navigation listener when one is set.
 */
package app.callbacks;

import status.ResponseStatus;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.databinding.ContactFormBinding;
import app.network.Resource;
import app.prefs.PrefsWriter;

import analytics.FragmentActionListener;

import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver implements Observer {
    public final int kind;
    public final Object owner;

    /**
     * The owner must match the kind: a NotificationsFragment for 0, a RestaurantProfileFragment
     * for 1 and a ProductDetailsViewModel for any other value, or the cast in onChanged fails.
     */
    public ResponseObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                NotificationsFragment fragment = (NotificationsFragment) this.owner;
                ArrayList notification = (ArrayList) obj;
                int i = NotificationsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NotificationsViewModel notificationsViewModel = (NotificationsViewModel) fragment.getViewModel();
                // The loading flag is cleared on every delivery, before the page check, so a later
                // page also ends the loading state.
                notificationsViewModel.isLoading = false;
                // Only a list delivered while pagination reports page 1 is written to preferences
                // under the notifications_api key; later pages skip the write.
                if (notificationsViewModel.pagination.getCurrentPage() == 1) {
                    kotlin.Lazy instanceHolder = PrefsWriter.instanceLazy;
                    PrefsWriter prefsWriter = PrefsWriter.Instance.INSTANCE.getInstance();
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    prefsWriter.getClass();
                    PrefsWriter.saveList(requireContext, notification, "notifications_api");
                }
                // Runs for every page, with the list just delivered rather than a stored one.
                fragment.updateEmptyState(notification);
                return;
            }
            case 1: {
                RestaurantProfileFragment fragment = (RestaurantProfileFragment) this.owner;
                Resource resource = (Resource) obj;
                int i2 = RestaurantProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ordinal gives the status position: 0 takes the success path, 1 shows the failure
                // toast, 2 shows the loading view, 3 hides it, and any other value does nothing.
                int statusIndex = ResponseStatus.ordinal(resource.status);
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        if (statusIndex != 2) {
                            if (statusIndex == 3) {
                                ((ContactFormBinding) fragment.getBinding()).loadingView.hideLoading();
                            }
                        } else {
                            ((ContactFormBinding) fragment.getBinding()).loadingView.showLoading();
                        }
                    } else {
                        BaseModel baseModel = (BaseModel) resource.data;
                        BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                        FragmentActionListener fragmentActionListener = fragment.callback;
                        if (fragmentActionListener != null) {
                            fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        }
                    }
                } else if (resource.requestId == 2) {
                    BaseModel baseModel2 = (BaseModel) resource.data;
                    String message = baseModel2 != null ? baseModel2.getMessage() : null;
                    FragmentActionListener fragmentActionListener2 = fragment.callback;
                    if (fragmentActionListener2 != null) {
                        fragmentActionListener2.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, message);
                    }
                    // The callback is read again for the second action; each action is skipped on
                    // its own if no callback is attached.
                    FragmentActionListener fragmentActionListener3 = fragment.callback;
                    if (fragmentActionListener3 != null) {
                        fragmentActionListener3.onFragmentAction(FragmentFunctionType.UpdateProfile, null);
                    }
                } else {
                    // The payload is read as a ResponseModel wrapping a User; missing data binds
                    // null.
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    fragment.bindUser(responseModel != null ? (User) responseModel.getData() : null);
                }
                return;
            }
            default: {
                ProductDetailsViewModel viewModel = (ProductDetailsViewModel) this.owner;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Function1 function1 = viewModel.navigationListener;
                // With no navigation listener set the update is dropped; otherwise a null resource
                // throws at the check below.
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(resource2, "theResponse");
                    function1.invoke(resource2);
                }
                return;
            }
        }
    }
}
