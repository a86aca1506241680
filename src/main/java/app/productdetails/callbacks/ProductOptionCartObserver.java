/*
 * Handles the Resource from an add-to-cart request made in the product option bottom sheet. Index
 * 0 stores the returned cart count in CartStorage, sends the badge update and success toast
 * through activityCallback, runs onSuccessCallback and dismisses the sheet. Index 1 forwards the
 * error messages to the failure toast. Indices 2 and 3 pass the binding's frameContainer to c_2.t,
 * with false and true. Unlike AddToCartObserver, there is no flag: every index 0 update closes the
 * sheet.
 */
package app.productdetails.callbacks;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;
import app.databinding.FramedListBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.network.Resource;
import app.prefs.CartStorage;
import kotlin.jvm.internal.Intrinsics;
import status.ResponseStatus;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class ProductOptionCartObserver implements Observer {
    /**
     * Passed to CartStorage.setCartCount; it is the fragment context wrapper supplied at
     * construction.
     */
    public final Context context;
    public final ProductOptionBottomSheetFragment fragment;

    public ProductOptionCartObserver(ViewComponentManager.FragmentContextWrapper fragmentContextWrapper, ProductOptionBottomSheetFragment productOptionBottomSheetFragment) {
        this.context = fragmentContextWrapper;
        this.fragment = productOptionBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Context context = this.context;
        ProductOptionBottomSheetFragment productOptionBottomSheetFragment = fragment;
        Resource resource = (Resource) obj;
        int initFlag = ProductOptionBottomSheetFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(context, "$theContext");
        // A null context or fragment throws NullPointerException before the status is read.
        Intrinsics.checkNotNullParameter(productOptionBottomSheetFragment, "this$0");
        int statusIndex = ResponseStatus.toIndex(resource.status);
        // Stays null unless the index 1 path finds a BaseModel with an Error, so the failure toast
        // can get a null payload.
        Object errorMessages = null;
        if (statusIndex != 0) {
            if (statusIndex == 1) {
                BaseModel baseModel = (BaseModel) resource.data;
                BaseModel.Error error;
                if (!(baseModel == null || (error = baseModel.getError()) == null)) {
                    errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                }
                FragmentActionListener failedCallback = productOptionBottomSheetFragment.activityCallback;
                if (failedCallback != null) {
                    failedCallback.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, errorMessages);
                }
            } else if (statusIndex == 2) {
                // Index 2 passes false and index 3 passes true for the same container; no other
                // part of the sheet changes on these indices.
                FrameLayout progressContainer = ((FramedListBinding) productOptionBottomSheetFragment.getBinding()).frameContainer;
                Intrinsics.checkNotNullExpressionValue(progressContainer, "binding.progressParContainer");
                com.google.gson.internal.c_2.t(progressContainer, false);
            } else if (statusIndex == 3) {
                FrameLayout progressContainer = ((FramedListBinding) productOptionBottomSheetFragment.getBinding()).frameContainer;
                Intrinsics.checkNotNullExpressionValue(progressContainer, "binding.progressParContainer");
                com.google.gson.internal.c_2.t(progressContainer, true);
            }
        } else {
            ResponseModel responseModel = (ResponseModel) resource.data;
            Lazy lazyInstance = CartStorage.instanceLazy;
            CartStorage cartStorage = CartStorage.Instance.INSTANCE.getInstance();
            OnAddItemToCart cartData;
            OnAddItemToCart.Cart cart;
            Integer count;
            // A null response, data or cart at any step leaves count null, which is still written
            // through setCartCount.
            if (responseModel != null && (cartData = (OnAddItemToCart) responseModel.getData()) != null && (cart = cartData.getCart()) != null) {
                count = cart.getCount();
            } else {
                count = null;
            }
            cartStorage.getClass();
            CartStorage.setCartCount(context, count);
            // All actions go to activityCallback, and each null check drops only that one action.
            FragmentActionListener badgeCallback = productOptionBottomSheetFragment.activityCallback;
            if (badgeCallback != null) {
                badgeCallback.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null);
            }
            FragmentActionListener successCallback = productOptionBottomSheetFragment.activityCallback;
            if (successCallback != null) {
                // The toast text is the server message, or null when the response is null.
                successCallback.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, responseModel != null ? responseModel.getMessage() : null);
            }
            // The owner's callback runs before dismiss(), and dismiss() runs even when that
            // callback is null.
            Function0<Unit> onSuccessCallback = productOptionBottomSheetFragment.onSuccessCallback;
            if (onSuccessCallback != null) {
                onSuccessCallback.invoke();
            }
            productOptionBottomSheetFragment.dismiss();
        }
    }
}
