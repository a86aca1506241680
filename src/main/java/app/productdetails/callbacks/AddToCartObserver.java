/*
 * Reacts to each Resource from an add-to-cart request on the product details screen and turns its
 * status into actions on the fragment's callback. ResponseStatus.toIndex maps the status to an
 * index. Index 0 carries a ResponseModel whose cart count is written to CartStorage before the
 * badge update and success toast actions are sent. Index 1 carries a BaseModel whose error
 * messages go to the failure toast. Index 2 shows the loader, and index 3 hides it unless
 * dismissOnSuccess is set, in which case a success also ends with fetchCart on the fragment.
 */
package app.productdetails.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;
import kotlin.Lazy;
import app.network.Resource;
import app.prefs.CartStorage;
import kotlin.jvm.internal.Intrinsics;
import status.ResponseStatus;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class AddToCartObserver implements Observer {
    public final Context appContext;
    /**
     * When true, index 3 sends no HideLoader and index 0 finishes by calling fetchCart; when
     * false, neither happens.
     */
    public final boolean dismissOnSuccess;
    public final ProductDetailsFragment fragment;

    public AddToCartObserver(ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, ProductDetailsFragment productDetailsFragment, boolean dismissOnSuccess) {
        this.appContext = fragmentContextWrapper;
        this.fragment = productDetailsFragment;
        this.dismissOnSuccess = dismissOnSuccess;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.appContext;
        ProductDetailsFragment productDetailsFragment = fragment;
        boolean dismissOnSuccess = this.dismissOnSuccess;
        Resource resource = (Resource) obj;
        int defaultIndex = ProductDetailsFragment.DEFAULT_INDEX;
        // Kotlin runtime checks: a null context or fragment throws NullPointerException before any
        // status is read.
        Intrinsics.checkNotNullParameter(context, "$theContext");
        Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
        int statusIndex = ResponseStatus.toIndex(resource.status);
        // Stays null unless the index 1 path finds a BaseModel with an Error, so the failure toast
        // can receive a null payload.
        Object errorMessages = null;
        // Any index other than 0 to 3 falls through every branch and does nothing.
        if (statusIndex != 0) {
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    if (statusIndex == 3 && !dismissOnSuccess) {
                        FragmentActionListener hideLoaderCallback = productDetailsFragment.callback;
                        if (hideLoaderCallback != null) {
                            hideLoaderCallback.onFragmentAction(FragmentFunctionType.HideLoader, null);
                        }
                    }
                } else {
                    FragmentActionListener loaderCallback = productDetailsFragment.callback;
                    if (loaderCallback != null) {
                        loaderCallback.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                    }
                }
            } else {
                BaseModel baseModel = (BaseModel) resource.data;
                BaseModel.Error error;
                if (!(baseModel == null || (error = baseModel.getError()) == null)) {
                    errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                }
                FragmentActionListener failedCallback = productDetailsFragment.callback;
                if (failedCallback != null) {
                    failedCallback.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, errorMessages);
                }
            }
        } else {
            ResponseModel responseModel = (ResponseModel) resource.data;
            Lazy lazyInstance = CartStorage.instanceLazy;
            CartStorage cartStorage = CartStorage.Instance.INSTANCE.getInstance();
            OnAddItemToCart cartData;
            OnAddItemToCart.Cart cart;
            Integer count;
            // A null response, data or cart at any step leaves count null, and that null is still
            // passed on to setCartCount.
            if (responseModel != null && (cartData = (OnAddItemToCart) responseModel.getData()) != null && (cart = cartData.getCart()) != null) {
                count = cart.getCount();
            } else {
                count = null;
            }
            cartStorage.getClass();
            CartStorage.setCartCount(context, count);
            // The callback field is read again before each action and skipped when null, so a
            // missing listener drops that action without an error.
            FragmentActionListener badgeCallback = productDetailsFragment.callback;
            if (badgeCallback != null) {
                // Sent only after setCartCount and with no payload of its own, so the new count
                // reaches the listener only through what was stored.
                badgeCallback.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null);
            }
            FragmentActionListener successCallback = productDetailsFragment.callback;
            if (successCallback != null) {
                // The toast text is the server message, or null when the response itself is null.
                successCallback.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, responseModel != null ? responseModel.getMessage() : null);
            }
            if (dismissOnSuccess) {
                // Runs after both toasts have been requested, and only when the observer was built
                // with dismissOnSuccess.
                productDetailsFragment.fetchCart();
            }
        }
    }
}
