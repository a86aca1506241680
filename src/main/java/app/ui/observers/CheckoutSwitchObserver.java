/*
 * Sends a LiveData update to one of two handlers chosen by kind, casting target to the matching
 * owner. Kind 0 saves a LanguageWords value through LanguageWordsStorage against a SplashActivity.
 * Any other kind reads the value as a Resource for a ProductDetailsFragment and, by its status
 * ordinal, either stores a new cart and goes on with the add-to-cart step, shows the loader, or
 * hides the loader and shows a failure toast carrying the error messages.
 */
package app.ui.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.onesignal.w1_2;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;
import kotlin.Lazy;
import app.network.Resource;
import app.prefs.CartStorage;
import app.prefs.LanguageWordsStorage;
import kotlin.jvm.internal.Intrinsics;
import status.ResponseStatus;

public final class CheckoutSwitchObserver implements Observer {
    /**
     * Selects the branch in onChanged; target must be the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public CheckoutSwitchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0: {
                SplashActivity this$0 = (SplashActivity) target;
                LanguageWords it = (LanguageWords) data;
                int init = SplashActivity.classInit;
                // Fails at once if target is null, before the value is used.
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                Lazy cartKeyHolder = LanguageWordsStorage.instanceLazy;
                LanguageWordsStorage storage = LanguageWordsStorage.Instance.INSTANCE.getInstance();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                storage.getClass();
                // The words are saved with the activity passed as the context.
                LanguageWordsStorage.saveLanguageWords(this$0, it);
                return;
            }
            default: {
                ProductDetailsFragment this$0 = (ProductDetailsFragment) target;
                Resource resource = (Resource) data;
                int i = ProductDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                // Ordinal 0 stores a cart, 1 hides the loader and reports errors, 2 shows the
                // loader; any other ordinal does nothing.
                int status = ResponseStatus.ordinal(resource.status);
                if (status == 0) {
                    Object value = resource.data;
                    // Each step returns quietly when the response, its JSON data, the cart_id
                    // field or the fragment's context is missing, so nothing is saved and
                    // handleAddToCart is not called.
                    ResponseModel it = (ResponseModel) (value == null ? null : value);
                    if (it != null) {
                        JsonObject json = (JsonObject) it.getData();
                        if (json != null) {
                            JsonElement cartIdElement = json.get("cart_id");
                            if (cartIdElement != null) {
                                // getAsLong throws if cart_id cannot be read as a number.
                                long longValue = cartIdElement.getAsLong();
                                Context context = this$0.getContext();
                                if (context != null) {
                                    Lazy cartKeyHolder = CartStorage.instanceLazy;
                                    CartStorage cartStorage = CartStorage.Instance.INSTANCE.getInstance();
                                    // The cart built from the response's id is saved first, and
                                    // only then is handleAddToCart(true) called.
                                    GenerateCart cart = new GenerateCart(longValue, 0, Boolean.valueOf(!w1_2.p()));
                                    cartStorage.getClass();
                                    CartStorage.saveCart(context, cart);
                                    this$0.handleAddToCart(true);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (status != 1) {
                    if (status == 2) {
                        FragmentActionListener fragmentActionListener = this$0.callback;
                        if (fragmentActionListener != null) {
                            fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    FragmentActionListener loaderListener = this$0.callback;
                    if (loaderListener != null) {
                        // The loader is hidden before the toast, even when the data is not a
                        // usable BaseModel.
                        loaderListener.onFragmentAction(FragmentFunctionType.HideLoader, null);
                    }
                    Object errorData = resource.data;
                    BaseModel model = (BaseModel) (errorData == null ? null : errorData);
                    Object errorMessages = null;
                    BaseModel.Error error = model != null ? model.getError() : null;
                    if (error != null) {
                        // errorMessages stays null when there is no model or error, and the
                        // failure toast is still sent with that null.
                        errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                    }
                    FragmentActionListener toastListener = this$0.callback;
                    if (toastListener != null) {
                        toastListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, errorMessages);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
