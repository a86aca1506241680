/*
 * Reacts to cart-related network results for MainActivity and keeps the stored cart in step with
 * them. Status code 1 examines a BaseModel error: error code "303" assigns the server's new cart
 * id, and other errors in mode 2 launch a new cart status check. Status code 0 is split by
 * requestId: request 1 either reads whether the cart is inactive or, when a target was given,
 * opens the payment sheet, and request 2 saves the returned cart_id or restarts the check when
 * none came back. Afterwards an active cart refreshes the badge and the assigned cart, while an
 * inactive one is cleared and checked again.
 */
package app.ui.handlers;

import com.onesignal.w1_2;
import app.network.Resource;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import app.prefs.CartStorage;
import status.ResponseStatus;

public final class CartStatusObserver implements androidx.lifecycle.Observer {
    public final MainActivity activity;
    /**
     * When non-null, a request 1 result opens the payment sheet instead of reading the cart's
     * active flag.
     */
    public final Object target;
    public final String message;
    /**
     * Only the value 2 is tested; it makes an error other than "303" start a new status check.
     */
    public final int mode;

    public CartStatusObserver(MainActivity activity, Object target, String message, int mode) {
        this.activity = activity;
        this.target = target;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        long longValue;
        MainActivity mainActivity = this.activity;
        Object target = this.target;
        String message = this.message;
        int mode = this.mode;
        Resource resource = (Resource) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "$this_checkCartStatus");
        int statusCode = ResponseStatus.getStatusCode(resource.status);
        boolean cartInactive = false;
        Long cartId = null;
        // Status codes other than 0 and 1 have no effect.
        if (statusCode != 0) {
            if (statusCode == 1) {
                BaseModel baseModel = (BaseModel) resource.data;
                BaseModel.Error error;
                // The error code is compared as a string; a missing body, error or code gives
                // null, which does not match "303".
                if (kotlin.jvm.internal.Intrinsics.areEqual((baseModel == null || (error = baseModel.getError()) == null) ? null : error.getCode(), "303")) {
                    BaseModel baseModel2 = (BaseModel) resource.data;
                    Number newCartId = baseModel2 != null ? baseModel2.getNewCartId() : null;
                    // An error "303" without a new cart id stores nothing and starts no retry.
                    if (newCartId != null) {
                        longValue = newCartId.longValue();
                        kotlin.Lazy instanceLazy = CartStorage.instanceLazy;
                        CartStorage.Instance.INSTANCE.getInstance();
                        CartStorage.assignCart(mainActivity, longValue);
                    }
                } else if (mode == 2) {
                    // The coroutine runs on the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckCartStatusContinuation(mainActivity, null));
                }
            }
        } else {
            int requestId = resource.requestId;
            if (requestId == 1) {
                if (target == null) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    CartStatus cartStatus = responseModel != null ? (CartStatus) responseModel.getData() : null;
                    if (cartStatus != null) {
                        // Only an explicit false marks the cart inactive; a null active flag
                        // counts as active.
                        cartInactive = kotlin.jvm.internal.Intrinsics.areEqual(cartStatus.getActive(), Boolean.FALSE);
                    }
                } else {
                    if (message == null) {
                        // A null message becomes an empty string; after the sheet opens, control
                        // still reaches the badge refresh below.
                        message = "";
                    }
                    mainActivity.openPaymentSheet(message);
                }
            } else if (requestId == 2) {
                ResponseModel responseModel2 = (ResponseModel) resource.data;
                com.google.gson.JsonObject jsonObject = responseModel2 != null ? (com.google.gson.JsonObject) responseModel2.getData() : null;
                com.google.gson.JsonElement jsonElement;
                if (jsonObject != null && (jsonElement = jsonObject.get("cart_id")) != null) {
                    cartId = jsonElement.getAsLong();
                }
                // With no cart id, a new status check starts and the return skips the badge
                // refresh and cart fetch below.
                if (cartId == null) {
                    MainActivityExtensionKt.checkCartStatus(mainActivity, null, null);
                    return;
                } else {
                    kotlin.Lazy instanceLazy2 = CartStorage.instanceLazy;
                    CartStorage.Instance.INSTANCE.getInstance();
                    // After saving, cartInactive is still false, so control goes on to the badge
                    // refresh and cart fetch.
                    CartStorage.saveCart(mainActivity, new GenerateCart(cartId.longValue(), 0, Boolean.valueOf(!w1_2.p())));
                }
            }
            // Reached by every status 0 result except request 2 without a cart id, including
            // request ids other than 1 or 2.
            if (!cartInactive) {
                mainActivity.updateCartBadge();
                mainActivity.fetchAssignedCart();
                return;
            }
            kotlin.Lazy instanceLazy3 = CartStorage.instanceLazy;
            CartStorage.Instance.INSTANCE.getInstance();
            // The stored cart is cleared first, so the following status check runs with no stored
            // cart.
            CartStorage.clearCart(mainActivity);
            MainActivityExtensionKt.checkCartStatus(mainActivity, null, null);
        }
    }
}
