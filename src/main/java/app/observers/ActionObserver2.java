/*
 * Routes LiveData emissions to one of three screen handlers, chosen by the type passed at
 * construction, and casts the stored target to the class that handler needs. Type 0 handles view
 * events for a base fragment. Type 1 forwards a resource to a registration view model callback.
 * Every other type drives product detail loading and errors. Both fields are final, so a type
 * paired with a target of the wrong class fails with a ClassCastException on the first emission,
 * not at construction.
 */
package app.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.HashMap;

import analytics.FragmentActionListener;
import app.databinding.LoadingBinding;
import app.ui.widgets.CommonHelpers;
import app.network.Resource;
import status.ResponseStatus;
import utils.AppUtils;

public final class ActionObserver2 implements Observer<Object> {
    // Selects which of the observer bodies below runs
    public final int type;
    /**
     * Held as Object because its real class depends on type; each branch casts it before use.
     */
    public final Object target;

    public ActionObserver2(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                NewBaseFragment newBaseFragment = (NewBaseFragment) this.target;
                ViewEvent viewEvent = (ViewEvent) obj;
                // Only ShowMessage events are consumed here; any other event subtype goes to the
                // fragment's handleAction.
                if (viewEvent instanceof ViewEvent.ShowMessage) {
                    Context context = newBaseFragment.getContext();
                    // A detached fragment has no context, so the message is dropped and no toast
                    // appears.
                    if (context != null) {
                        ViewEvent.ShowMessage showMessage = (ViewEvent.ShowMessage) viewEvent;
                        String message = showMessage.getErrorMessage();
                        // A ShowMessage without text falls back to the localized error_occurred
                        // entry from the fragment's common error words.
                        if (message == null) {
                            message = (String) ((HashMap) newBaseFragment.getLanguageWords().getCommon().getErrors()).get("error_occurred");
                        }
                        AppUtils.showToast(context, message, 2);
                        return;
                    }
                    return;
                }
                newBaseFragment.handleAction(viewEvent);
                return;
            case 1:
                RegisterUserViewModel registerUserViewModel = (RegisterUserViewModel) this.target;
                Resource resource = (Resource) obj;
                kotlin.jvm.functions.Function1 responseCallback = registerUserViewModel.onRegisterResponse;
                // The callback field may be unset; a resource that arrives before it is assigned
                // is discarded, not queued.
                if (responseCallback != null) {
                    responseCallback.invoke(resource);
                    return;
                }
                return;
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                Resource resource2 = (Resource) obj;
                // Index 0 carries a ResponseModel, index 1 carries a BaseModel with an error, and
                // index 2 only shows the loader; any other index does nothing.
                int statusIndex = ResponseStatus.ordinal(resource2.status);
                if (statusIndex == 0) {
                    ResponseModel responseModel = (ResponseModel) resource2.data;
                    if (responseModel != null) {
                        ProductDetails productDetails = (ProductDetails) responseModel.getData();
                        // The loader is hidden only when the response holds product details; a
                        // null body or null data leaves it in its current state.
                        if (productDetails != null) {
                            ((LoadingBinding) productDetailsFragment.getBinding()).loader.hideLoading();
                            CommonHelpers.logViewItemAndNavigate(productDetailsFragment, productDetails);
                        }
                    }
                } else if (statusIndex == 1) {
                    BaseModel baseModel = (BaseModel) resource2.data;
                    BaseModel.Error error = null;
                    if (baseModel != null) {
                        error = baseModel.getError();
                    }
                    FragmentActionListener fragmentActionListener = productDetailsFragment.callback;
                    // Without a listener the error is dropped; a missing body or error still
                    // notifies the listener, passing a null message.
                    if (fragmentActionListener == null) {
                        return;
                    }
                    fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getMessage() : null);
                } else if (statusIndex == 2) {
                    ((LoadingBinding) productDetailsFragment.getBinding()).loader.showLoading();
                }
                return;
        }
    }
}
