/*
 * Routes each LiveData update to one of four handlers picked by kind, casting owner to the
 * matching fragment or view model. Kinds 1 and 2 forward the received Resource unchanged to a
 * function stored on the view model, and do nothing when that function is unset. Kind 0 treats the
 * value as ProductDetails and hands it, with the notifications fragment, to
 * CommonHelpers.logViewItemAndNavigate. Any other kind reads the status of a comment response and
 * asks the fragment's callback to show a success or failure toast.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;
import status.ResponseStatus;
import app.ui.widgets.CommonHelpers;

import analytics.FragmentActionListener;

import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.SendCommentResponse;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Java implementation of FragmentObserver. This class handles different fragments and their observers.
 * It provides a method to be called when a change occurs in the observed data.
 */
public final class FragmentObserver implements Observer {
    /**
     * Selects which owner and handling to use.
     */
    public final int kind;

    /**
     * The owner object which contains the observer. This can be any object that needs to observe changes.
     */
    public final Object owner;

    /**
     * The owner must be of the class that onChanged casts to for this kind, for example a
     * ShoppingFeedViewModel for kind 1; a mismatch fails only later, with a ClassCastException on
     * the first update.
     */
    public FragmentObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object messageObject) {
        // Kinds other than 0, 1 and 2, such as 3 or -1, all fall to the comments-and-offers
        // handler.
        switch (kind) {
            case 0:
                // NotificationsFragmentFragmentObserver.
                handleNotificationsFragmentChanged((ProductDetails) messageObject);
                break;
            case 1:
                // ShoppingFeedViewModelFragmentObserver.
                ShoppingFeedViewModel viewModel = (ShoppingFeedViewModel) owner;
                Resource resource = (Resource) messageObject;
                // Throws if the owner is null, before the listener is read.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Function1 listener = viewModel.responseListener;
                // An unset listener drops the update with no other effect.
                if (listener != null) {
                    // A null resource reaches this check only when a listener is set, and then
                    // throws instead of being passed on.
                    Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    listener.invoke(resource);
                }
                break;
            case 2:
                // ProductDetailsViewModelFragmentObserver.
                ProductDetailsViewModel viewModel2 = (ProductDetailsViewModel) owner;
                Resource resource2 = (Resource) messageObject;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                // Same forwarding as kind 1, but to the navigation listener of a product-details
                // view model.
                Function1 listener2 = viewModel2.navigationListener;
                if (listener2 != null) {
                    Intrinsics.checkNotNullExpressionValue(resource2, "theResponse");
                    listener2.invoke(resource2);
                }
                break;
            default:
                // CommentsAndOffersFragmentFragmentObserver.
                handleCommentsAndOffersFragmentChanged((Resource) messageObject);
                break;
        }
    }

    /**
     * Handles changes for the NotificationsFragment.
     *
     * @param productDetails The updated ProductDetails object.
     */
    private void handleNotificationsFragmentChanged(ProductDetails productDetails) {
        NotificationsFragment notificationsFragment = (NotificationsFragment) owner;
        int defaultIndex = NotificationsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(productDetails, "theProductDetail");
        CommonHelpers.logViewItemAndNavigate(notificationsFragment, productDetails);
    }

    /**
     * Handles changes for the CommentsAndOffersFragment.
     *
     * @param resource The updated Resource object.
     */
    private void handleCommentsAndOffersFragmentChanged(Resource resource) {
        CommentsAndOffersFragment commentsAndOffersFragment = (CommentsAndOffersFragment) owner;
        int defaultIndex = CommentsAndOffersFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(commentsAndOffersFragment, "this$0");
        // caseOf maps the resource status to a small int; only 1 and 2 are handled, so any other
        // result leaves the fragment untouched.
        int status = ResponseStatus.caseOf(resource.status);
        if (status == 1) {
            // On status 1 the payload is read as a ResponseModel wrapping a SendCommentResponse,
            // while on status 2 it is read as a BaseModel, so the data type depends on the status.
            ResponseModel responseModel = (ResponseModel) resource.data;
            // A missing payload or response yields a null message, which is still passed to the
            // toast action.
            SendCommentResponse commentResponse = responseModel != null ? (SendCommentResponse) responseModel.getData() : null;
            FragmentActionListener fragmentActionListener = commentsAndOffersFragment.callback;
            // With no callback attached, no toast is shown.
            if (fragmentActionListener != null) {
                fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, commentResponse != null ? commentResponse.getMessage() : null);
            }
        } else if (status == 2) {
            BaseModel baseModel = (BaseModel) resource.data;
            // The failure toast receives the error's message array, or null when the payload or
            // its error is absent.
            BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
            FragmentActionListener fragmentActionListener = commentsAndOffersFragment.callback;
            if (fragmentActionListener != null) {
                fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
            }
        }
    }
}
