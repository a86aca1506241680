/*
 * Sends a LiveData update to one of four handlers chosen by kind. Kind 0 saves an ad list under
 * the key "app_ads" in an AdsStorage built on the SplashActivity. Kind 1 and the default pass a
 * Resource to a view model's onItemClick callback when it is set. Kind 2 handles an add-to-cart
 * Resource for a CommentsAndOffersFragment: on ordinal 0 it stores the returned cart count, shows
 * a success toast with the response message and asks for a badge update, while ordinals 2 and 3
 * show and hide the loader.
 */
package app.ui.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.model.OnAddItemToCart;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import storage.AdsStorage;
import app.network.Resource;
import app.prefs.AdStorage;
import app.prefs.CartStorage;
import kotlin.jvm.internal.Intrinsics;
import status.ResponseStatus;

import java.util.ArrayList;

public final class SplashSwitchObserver implements Observer {
    /**
     * Chooses the case in onChanged and so the type target is cast to.
     */
    public final int kind;
    public final Object target;

    public SplashSwitchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0: {
                SplashActivity this$0 = (SplashActivity) target;
                // The list's element type is not checked here; it is handed to saveList unchanged.
                ArrayList it = (ArrayList) data;
                int init = SplashActivity.classInit;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                Lazy cartKeyHolder = AdStorage.instanceLazy;
                AdStorage adStorage = AdStorage.Instance.INSTANCE.getInstance();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                adStorage.getClass();
                new AdsStorage(this$0).saveList("app_ads", it);
                return;
            }
            case 1: {
                BrandDetailsViewModel this$0 = (BrandDetailsViewModel) target;
                Resource resource = (Resource) data;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                // Nothing happens if the view model has no onItemClick set.
                Function1 function1 = this$0.onItemClick;
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    function1.invoke(resource);
                    return;
                }
                return;
            }
            case 2: {
                CommentsAndOffersFragment this$0 = (CommentsAndOffersFragment) target;
                Resource resource = (Resource) data;
                int init = CommentsAndOffersFragment.classInit;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                // Ordinal 1 and any ordinal above 3 reach the final else and do nothing.
                int status = ResponseStatus.ordinal(resource.status);
                if (status == 0) {
                    Object value = resource.data;
                    ResponseModel it = (ResponseModel) (value == null ? null : value);
                    // Without a context nothing is stored and neither the toast nor the badge
                    // action is sent.
                    Context context = this$0.getContext();
                    if (context != null) {
                        // count stays null when the response, its OnAddItemToCart data or its cart
                        // is missing, and that null is still passed to setCartCount.
                        Integer count = null;
                        if (it != null) {
                            OnAddItemToCart onAddItemToCart = (OnAddItemToCart) it.getData();
                            if (onAddItemToCart != null) {
                                OnAddItemToCart.Cart cart = onAddItemToCart.getCart();
                                if (cart != null) {
                                    count = cart.getCount();
                                }
                            }
                        }
                        Lazy cartKeyHolder = CartStorage.instanceLazy;
                        CartStorage.Instance.INSTANCE.getInstance().getClass();
                        // The count is stored before UpdateBadgeCounter is sent.
                        CartStorage.setCartCount(context, count);
                        FragmentActionListener fragmentActionListener = this$0.callback;
                        if (fragmentActionListener != null) {
                            FragmentFunctionType fragmentFunctionType = FragmentFunctionType.ShowElmerioSuccessToast;
                            String message = null;
                            if (it != null) {
                                message = it.getMessage();
                            }
                            // A missing message becomes an empty string, so the success toast
                            // never gets a null argument.
                            if (message == null) {
                                message = "";
                            }
                            fragmentActionListener.onFragmentAction(fragmentFunctionType, message);
                        }
                        FragmentActionListener badgeListener = this$0.callback;
                        if (badgeListener != null) {
                            badgeListener.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (status == 2) {
                    FragmentActionListener loaderListener = this$0.callback;
                    if (loaderListener != null) {
                        loaderListener.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                        return;
                    }
                    return;
                } else if (status == 3) {
                    // Ordinal 3 only hides the loader and shows no message.
                    FragmentActionListener loaderListener = this$0.callback;
                    if (loaderListener != null) {
                        loaderListener.onFragmentAction(FragmentFunctionType.HideLoader, null);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                ProductsCategoryViewModel this$0 = (ProductsCategoryViewModel) target;
                Resource resource = (Resource) data;
                Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
                // Same callback pattern as case 1, on a ProductsCategoryViewModel.
                Function1 function1 = this$0.onItemClick;
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    function1.invoke(resource);
                    return;
                }
                return;
            }
        }
    }
}
