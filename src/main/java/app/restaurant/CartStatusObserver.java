/*
 * Reacts to cart-related network results for an activity. On the status with ordinal 0 it
 * reconciles the locally stored cart with the response and then refetches the assigned cart; on
 * ordinal 1 it may start a background cart check. Request id 1 carries a cart status and request
 * id 2 a JSON object with a new cart id. Both read and write the shared CartStorage singleton
 * before fetchAssignedCart runs.
 */
package app.restaurant;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.onesignal.h1_2;
import com.onesignal.w1_2;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.GenerateCart;

import app.network.Resource;
import app.observers.UniqueDeviceActivity;
import app.prefs.CartStorage;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import status.ResponseStatus;

public final class CartStatusObserver implements Observer {

    public final UniqueDeviceActivity activity;
    /**
     * Only the value 2 enables the coroutine launched for status ordinal 1.
     */
    public final int checkType;

    public CartStatusObserver(UniqueDeviceActivity uniqueDeviceActivity, int checkType) {
        this.activity = uniqueDeviceActivity;
        this.checkType = checkType;
    }

    @Override
    public final void onChanged(Object obj) {
        UniqueDeviceActivity uniqueDeviceActivity = this.activity;
        int checkType = this.checkType;
        Resource resource = (Resource) obj;
        int status = ResponseStatus.ordinal(resource.status);
        boolean cartInactive = false;
        if (status == 0) {
            int requestId = resource.requestId;
            if (requestId == 1) {
                ResponseModel responseModel = (ResponseModel) resource.data;
                if (responseModel != null) {
                    CartStatus cartStatus = (CartStatus) responseModel.getData();
                    if (cartStatus != null) {
                        // Only an explicit false counts as inactive; a missing status or a null
                        // flag leaves the cart alone and falls through to refetching.
                        cartInactive = Boolean.FALSE.equals(cartStatus.getActive());
                    }
                }
                if (cartInactive) {
                    CartStorage cartStorage = CartStorage.Instance.INSTANCE.getInstance();
                    cartStorage.clearCart(uniqueDeviceActivity);
                    h1_2.g(uniqueDeviceActivity);
                    // Returns before fetchAssignedCart, so a cleared cart is not refetched.
                    return;
                }
            } else if (requestId == 2) {
                ResponseModel responseModel2 = (ResponseModel) resource.data;
                Long cartId = null;
                if (responseModel2 != null) {
                    JsonObject jsonObject = (JsonObject) responseModel2.getData();
                    if (jsonObject != null) {
                        JsonElement cartIdElement = jsonObject.get("cart_id");
                        if (cartIdElement != null) {
                            cartId = Long.valueOf(cartIdElement.getAsLong());
                        }
                    }
                }
                // Without a cart id nothing is saved and the refetch is skipped.
                if (cartId == null) {
                    h1_2.g(uniqueDeviceActivity);
                    return;
                }
                CartStorage cartStorage2 = CartStorage.Instance.INSTANCE.getInstance();
                // Stores the new id with 0 as the second argument and the negated result of
                // w1_2.p() as the flag.
                GenerateCart generateCart = new GenerateCart(cartId.longValue(), 0, Boolean.valueOf(!w1_2.p()));
                cartStorage2.saveCart(uniqueDeviceActivity, generateCart);
            }
            // Reached for any request id other than the two early returns, including ids besides 1
            // and 2.
            uniqueDeviceActivity.fetchAssignedCart();
            return;
        }
        if (status != 1) {
            return;
        }
        if (checkType == 2) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(uniqueDeviceActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartStatusChecker(uniqueDeviceActivity, null));
        }
    }
}
