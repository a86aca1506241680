/*
 * Reports the outcome of a wishlist add or remove for the comments-and-offers fragment. The flag
 * given at construction picks which localized success text is used. On a status of 1 the message
 * is sent as a success toast through the fragment's callback. On 2 the response's error messages
 * are sent as a failure toast. Other statuses are ignored, and nothing is shown when the fragment
 * has no callback.
 */
package app.productdetails.async;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;

import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.network.Resource;
import status.ResponseStatus;

import utils.AppUtils;

public final class WishlistObserver implements Observer {
    /**
     * True picks the add_to_wishlist text and false picks remove_from_wishlist. Both come from the
     * products page of the language words.
     */
    public final boolean isAdded;
    public final CommentsAndOffersFragment fragment;

    public WishlistObserver(boolean z, CommentsAndOffersFragment commentsAndOffersFragment) {
        this.isAdded = z;
        this.fragment = commentsAndOffersFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        boolean isAdded = this.isAdded;
        BaseFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        // raw status values: 1 is success, 2 is error
        int status = ResponseStatus.caseOf(resource.status);
        if (status == 1) {
            String message = isAdded
                    ? AppUtils.localize("add_to_wishlist", fragment.getLanguageWords().getPages().getProducts())
                    : AppUtils.localize("remove_from_wishlist", fragment.getLanguageWords().getPages().getProducts());
            FragmentActionListener listener = fragment.callback;
            if (listener != null) {
                listener.onAction(FragmentFunctionType.ShowElmerioSuccessToast, message);
            }
        } else if (status == 2) {
            String message = null;
            BaseModel model = (BaseModel) resource.data;
            if (model != null) {
                BaseModel.Error error = model.getError();
                if (error != null) {
                    // Left null when the response has no data or no error, and the failed toast is
                    // still requested with null.
                    message = error.getArrayErrorMessages$app_automation_appRelease();
                }
            }
            FragmentActionListener listener = fragment.callback;
            if (listener != null) {
                listener.onAction(FragmentFunctionType.ShowElmerioFailedToast, message);
            }
        }
    }
}
