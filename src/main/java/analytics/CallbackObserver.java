/*
 * Dispatches LiveData changes to one of two handlers chosen by kind, with receiver and argument as
 * that handler's captured objects. Kind 0 wraps another Observer for a SingleLiveEvent and
 * forwards a value only while the event's pending flag is set, so each pending value reaches the
 * wrapped observer once. Any other kind handles an add-to-cart Resource for a
 * RestaurantProductDetailsSheetFragment, with argument as the Context. Status code 0 stores the
 * new cart count, refreshes the badge, shows a success toast and closes the sheet. Code 1 shows
 * the error messages, codes 2 and 3 toggle the loader, and other codes are ignored.
 */
package analytics;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.google.gson.internal.c_2;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.restaurant.menu.SharedViewModel;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.databinding.AddToCartBindingBase;
import app.network.Resource;
import app.prefs.CartStorage;
import status.ResponseStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * The types of receiver and argument depend on kind, and a mismatched pair fails with a
 * ClassCastException inside onChanged.
 */
public final class CallbackObserver implements Observer {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallbackObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any kind other than 0, including a negative value, takes the default branch.
        switch (kind) {
            case 0:
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) this.receiver;
                Observer observer = (Observer) this.argument;
                Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // compareAndSet reads and clears the flag in one atomic step, so two observers
                // racing on the same value cannot both deliver it. When the flag is already false,
                // the change is dropped.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                    return;
                }
                return;
            default:
                RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = (RestaurantProductDetailsSheetFragment) this.receiver;
                Context context = (Context) this.argument;
                Resource resource = (Resource) obj;
                int i = RestaurantProductDetailsSheetFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(restaurantProductDetailsSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$theContext");
                // The status is reduced to an integer code. 0 runs the cart update, 1 shows error
                // messages, 2 passes false and 3 passes true to c_2.t for the loader container,
                // and any other code returns with no action.
                int first = ResponseStatus.getCode(resource.status);
                if (first != 0) {
                    if (first != 1) {
                        if (first != 2) {
                            if (first != 3) {
                                return;
                            }
                            FrameLayout frameLayout = ((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).loaderContainer;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.loaderContainer");
                            c_2.t(frameLayout, true);
                            return;
                        }
                        FrameLayout frameLayout2 = ((AddToCartBindingBase) restaurantProductDetailsSheetFragment.getBinding()).loaderContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.loaderContainer");
                        c_2.t(frameLayout2, false);
                        return;
                    }
                    Object obj2 = resource.data;
                    if (obj2 == null) {
                        obj2 = null;
                    }
                    BaseModel baseModel = (BaseModel) obj2;
                    // Error messages are read from BaseModel, and a null body or error yields a
                    // null payload. The toast request is skipped entirely when activityCallback is
                    // null.
                    BaseModel.Error error = baseModel != null ? baseModel.getError() : null;
                    FragmentActionListener fragmentActionListener = restaurantProductDetailsSheetFragment.activityCallback;
                    if (fragmentActionListener != null) {
                        fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast,
                                error != null ? error.getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                }
                ((SharedViewModel) restaurantProductDetailsSheetFragment.getViewModel()).addItemData.setValue(true);
                // The body is read only after addItemData has been set to true, so that signal
                // fires even when the response carries no cart.
                Object obj4 = resource.data;
                if (obj4 == null) {
                    obj4 = null;
                }
                ResponseModel responseModel = (ResponseModel) obj4;
                OnAddItemToCart onAddItemToCart = responseModel != null ? (OnAddItemToCart) responseModel.getData() : null;
                OnAddItemToCart.Cart cart;
                // count stays null when the response, its data or its cart is null, and that null
                // is passed on to setCartCount as is.
                Integer count = onAddItemToCart != null && (cart = onAddItemToCart.getCart()) != null ? cart.getCount() : null;
                kotlin.Lazy instance = CartStorage.instanceLazy;
                CartStorage.Instance.INSTANCE.getInstance().getClass();
                CartStorage.setCartCount(context, count);
                // The badge update is sent only after the count is stored. The success toast with
                // resource.message follows, and the sheet is dismissed last.
                FragmentActionListener fragmentActionListener2 = restaurantProductDetailsSheetFragment.activityCallback;
                if (fragmentActionListener2 != null) {
                    fragmentActionListener2.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null);
                }
                FragmentActionListener fragmentActionListener3 = restaurantProductDetailsSheetFragment.activityCallback;
                if (fragmentActionListener3 != null) {
                    fragmentActionListener3.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, resource.message);
                }
                restaurantProductDetailsSheetFragment.dismiss();
                return;
        }
    }
}
