/*
 * Acts as one shared implementation of several callback interfaces, with the type and target given
 * at construction deciding which behaviour applies. Observer emissions are split into types 0 to 2
 * plus a default: a loader flag, a user profile response on the main activity, a restaurant
 * products callback, and a rating success message. The a method switches on type separately, with
 * cases 3, 4 and a default. onActivityResult, execute and onConfigureTab ignore type and cast the
 * target to a restaurant sheet, an event store and a loyalty sheet, so each instance only suits
 * the interface its target fits.
 */
package app.observers;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.c_2;
import com.nilecode.adelpharma.R;
import com.onesignal.h1_2;
import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel;
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.smartlook.lf_2;
import com.smartlook.ob_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.handlers.LogoutOnResultHandler;
import app.ui.handlers.MainActivityExtensionKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import analytics.FragmentActionListener;
import app.databinding.MainActivityBinding;
import app.databinding.OrderRatingBinding5;
import app.view.util.LayoutUtils;
import menu3.CartExportCoroutineKt;
import app.network.Resource;
import app.prefs.UserStorage;
import status.ResponseStatus;
import androidx.lifecycle.LifecycleOwnerKt;

public final class MultiObserver implements Observer, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, androidx.activity.result.ActivityResultCallback,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, lf_2.b_2 {
    // Selects which of the bodies below runs
    public final int type;
    /**
     * Untyped because its class depends on which interface method is called; every method casts it
     * on entry.
     */
    public final Object target;

    public MultiObserver(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final String a() {
        // Case 3 expects a MediaCodecInfo as the target, case 4 a View, and every other type a
        // List.
        switch (this.type) {
            case 3:
                return ob_2.r((MediaCodecInfo) this.target);
            case 4:
                return SmartlookBase.X((View) this.target);
            default:
                return SmartlookBase.F((List) this.target);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        RestaurantProductDetailsSheetFragment restaurantProductDetailsSheetFragment = (RestaurantProductDetailsSheetFragment) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intent intent = result.getData();
        // Each link in the chain, from result intent to data URI to fragment context, may be null,
        // and any null ends the handler without an export.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                Context context = restaurantProductDetailsSheetFragment.getContext();
                if (context != null) {
                    // The cast requires the fragment context to be a Hilt FragmentContextWrapper;
                    // any other context class throws ClassCastException here.
                    File file = h1_2.p(uri, (ViewComponentManager.FragmentContextWrapper) context);
                    // The File is obtained synchronously before the coroutine starts. exportCart
                    // then runs in the fragment's lifecycle scope, which cancels it once that
                    // lifecycle is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(restaurantProductDetailsSheetFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CartExportCoroutineKt.exportCart(restaurantProductDetailsSheetFragment, context, file, continuation));
                }
            }
        }
    }

    @Override
    public final Object execute() {
        // Runs as a SynchronizationGuard critical section and returns whatever the store's cleanUp
        // returns.
        return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) this.target).cleanUp();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        LoyaltyProgram.Prize prize;
        String title;
        LoyaltyProgramBottomSheetFragment loyaltyProgramBottomSheetFragment = (LoyaltyProgramBottomSheetFragment) this.target;
        LoyaltyProgram loyaltyProgram = (LoyaltyProgram) loyaltyProgramBottomSheetFragment.getLoyaltyProgram();
        if (loyaltyProgram == null) {
            return;
        }
        ArrayList<LoyaltyProgram.Prize> prizes = loyaltyProgram.getPrizes();
        // A missing program, prize list, prize or title leaves the tab with its default view. The
        // tab position is used directly as the index into the prize list.
        if (prizes == null || (prize = prizes.get(position)) == null || (title = prize.getTitle()) == null) {
            return;
        }
        Context context = tab.view.getContext();
        ElmerioAutoTextSizeView elmerioAutoTextSizeView = new ElmerioAutoTextSizeView(context, null);
        elmerioAutoTextSizeView.setText(title);
        // 17 is Gravity.CENTER, that is CENTER_HORIZONTAL (1) combined with CENTER_VERTICAL (16),
        // which centres the single line of title text.
        elmerioAutoTextSizeView.setGravity(17);
        elmerioAutoTextSizeView.setMaxLines(1);
        elmerioAutoTextSizeView.setMinTextSize(9);
        int padding = c_2.o(elmerioAutoTextSizeView, 5.0f);
        elmerioAutoTextSizeView.setTextColor(c_2.h(R.color.default_text_color, elmerioAutoTextSizeView));
        elmerioAutoTextSizeView.setPadding(padding, 0, padding, 0);
        elmerioAutoTextSizeView.setLayoutParams(LayoutUtils.defaultLayoutParams());
        tab.setCustomView(elmerioAutoTextSizeView);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // A true value maps to ShowLoader and false to HideLoader; because the value is
                // unboxed, a null emission throws.
                BaseFragment baseFragment = (NewBaseFragment) this.target;
                Boolean bool = (Boolean) obj;
                FragmentActionListener fragmentActionListener = baseFragment.callback;
                if (fragmentActionListener != null) {
                    fragmentActionListener.onFragmentAction(bool.booleanValue() ? FragmentFunctionType.ShowLoader : FragmentFunctionType.HideLoader, null);
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Resource resource = (Resource) obj;
                // Only SUCCESS is acted on; every other status returns without touching the
                // activity.
                int mapped = resource.status == ResponseStatus.SUCCESS ? 1 : 0;
                if (mapped == 1) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    User user = responseModel == null ? null : (User) responseModel.getData();
                    if (user != null) {
                        User.Mobile phone = user.getPhone();
                        // When the phone number text is longer than three characters, the user is
                        // saved and the notification count is shown. For example, 01012345678 has
                        // 11 characters and passes. Otherwise an UpdateMobileDialog opens with a
                        // LogoutOnResultHandler as its dismiss listener.
                        if (String.valueOf(phone != null ? phone.getNumber() : null).length() > 3) {
                            new UserStorage();
                            UserStorage.saveUser(mainActivity, user);
                            Long notifications = user.getNotifications();
                            long notificationsCount;
                            // A null count is treated as 0. A count of 0 sets the badge to GONE
                            // (8), and any other count makes it VISIBLE (0).
                            if (notifications != null) {
                                notificationsCount = notifications;
                            } else {
                                notificationsCount = 0L;
                            }
                            ((MainActivityBinding) mainActivity.getBinding()).tvNotificationsCount.setText(String.valueOf(notificationsCount));
                            View view = ((MainActivityBinding) mainActivity.getBinding()).tvNotificationsCount;
                            view.setVisibility(notificationsCount != 0L ? 0 : 8);
                            return;
                        }
                        UpdateMobileDialog updateMobileDialog = new UpdateMobileDialog();
                        updateMobileDialog.setOnDismissListener(new LogoutOnResultHandler(mainActivity));
                        updateMobileDialog.show(mainActivity.getSupportFragmentManager(), "UpdateMobileDialog");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ProductsRestaurantViewModel productsRestaurantViewModel = (ProductsRestaurantViewModel) this.target;
                Resource resource2 = (Resource) obj;
                // An unset callback drops the resource.
                kotlin.jvm.functions.Function1 responseCallback = productsRestaurantViewModel.onProductsResponse;
                if (responseCallback != null) {
                    responseCallback.invoke(resource2);
                    return;
                }
                return;
            default:
                RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.target;
                String message = (String) obj;
                FragmentActionListener fragmentActionListener2 = ratingDetailsFragment.callback;
                if (fragmentActionListener2 != null) {
                    // The success toast is requested first; then the rating held by the binding,
                    // if any, is rendered again.
                    fragmentActionListener2.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, message);
                }
                OrderDetailsRating orderRating = ((OrderRatingBinding5) ratingDetailsFragment.getBinding()).orderRating;
                if (orderRating != null) {
                    ratingDetailsFragment.renderRating(orderRating);
                }
                return;
        }
    }
}
