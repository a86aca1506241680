/*
 * Dispatches LiveData values to six receivers, picked by the kind given at construction: a dialog
 * toast, the main activity's search autocomplete, the restaurant activity's user header, the
 * cart's loyalty sheet, and two callbacks that relay values onward. For the Resource-carrying
 * kinds, ResponseStatus.toIndex turns the status into a small index. Only the indexes a branch
 * tests cause work; the rest fall through to return. The target is cast on every change, so kind
 * and target must be paired as the branches expect.
 */
package app.observers;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.NewBaseDialogFragment;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

import analytics.FragmentActionListener;
import app.cart.callbacks.CartModelLoyaltyAction;
import app.databinding.MainActivityBinding;
import app.network.Resource;
import app.prefs.UserStorage;
import status.ResponseStatus;
import utils.AppUtils;

/**
 * Observer that forwards LiveData changes to the screen or view model selected by {@code kind}.
 */
public final class AppObserver implements Observer {
    /**
     * Cast per kind to a dialog fragment, MainActivity, MainRestaurantActivity, CartFragment,
     * CategoriesViewModel or the ObsaVik sheet.
     */
    public final Object target;

    public final int kind;

    /**
     * The argument order is kind first, unlike ActionObserver, whose constructor takes the target
     * first.
     */
    public AppObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object p0) {
        switch (this.kind) {
            case 0: {
                final NewBaseDialogFragment this$0 = (NewBaseDialogFragment) this.target;
                final String s = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Context context = this$0.getContext();
                if (context != null) {
                    // A null message throws NullPointerException here, but only when a context
                    // exists; with no context the value is never checked.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "it");
                    AppUtils.showToast(context, s, 2);
                }
                return;
            }
            case 1: {
                // Declared as BaseActivity but cast to MainActivity, so only a MainActivity target
                // works for kind 1.
                final BaseActivity this$0 = (MainActivity) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final int index = ResponseStatus.toIndex(resource.status);
                // Index 0 fills the autocomplete list from the payload, and 2 and 3 make opposite
                // calls on the search icon and the progress view. Index 1, like any other index,
                // leaves the bar unchanged.
                if (index != 0) {
                    if (index != 2) {
                        if (index == 3) {
                            final SearchBarView searchBarView = ((MainActivityBinding) this$0.getBinding()).assBar.getSearchBar$app_automation_appRelease().binding.searchBarView;
                            com.google.gson.internal.c_2.t(searchBarView.searchIcon, true);
                            // Besides the two view calls, index 3 removes the icon's drawable.
                            searchBarView.searchIcon.setImageDrawable(null);
                            com.google.gson.internal.c_2.t(searchBarView.progressView, false);
                        }
                    }
                    else {
                        final SearchBarView searchBarView = ((MainActivityBinding) this$0.getBinding()).assBar.getSearchBar$app_automation_appRelease().binding.searchBarView;
                        com.google.gson.internal.c_2.v(searchBarView.searchIcon);
                        com.google.gson.internal.c_2.t(searchBarView.searchIcon, false);
                        com.google.gson.internal.c_2.t(searchBarView.progressView, true);
                    }
                }
                else {
                    final NewAssBar assBar = ((MainActivityBinding) this$0.getBinding()).assBar;
                    // The payload is cast to ResponseListModel; a payload of any other type fails
                    // with ClassCastException.
                    assBar.setItemsAutoComplete$app_automation_appRelease((ResponseListModel) resource.data);
                }
                return;
            }
            case 2: {
                final MainRestaurantActivity this$0 = (MainRestaurantActivity) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "$this_fetchUserProfile");
                final int index = ResponseStatus.toIndex(resource.status);
                // Index 0 uses the user from the response, and index 1 falls back to the one kept
                // in UserStorage; other indexes do nothing.
                if (index != 0) {
                    if (index == 1) {
                        new UserStorage();
                        this$0.bindUserHeader(UserStorage.getUser(this$0));
                    }
                }
                else {
                    final ResponseModel responseModel = (ResponseModel) resource.data;
                    User user;
                    if (responseModel != null) {
                        user = (User) responseModel.getData();
                    }
                    else {
                        user = null;
                    }
                    // Only a non-null user is saved, but the header is bound either way, with null
                    // when the response held no user.
                    if (user != null) {
                        new UserStorage();
                        UserStorage.saveUser(this$0, user);
                    }
                    this$0.bindUserHeader(user);
                }
                return;
            }
            case 3: {
                final CartFragment this$0 = (CartFragment) this.target;
                final LoyaltyProgram loyaltyProgram = (LoyaltyProgram) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final LoyaltyProgramBottomSheetFragment loyaltyProgramBottomSheetFragment = new LoyaltyProgramBottomSheetFragment();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loyaltyProgram, "it");
                final Bundle arguments = new Bundle();
                // The program is serialized to JSON under arg_loyalty_program before the sheet is
                // shown.
                arguments.putString("arg_loyalty_program", AppUtils.toJson(loyaltyProgram));
                loyaltyProgramBottomSheetFragment.setArguments(arguments);
                // Set before show, so the action exists from the sheet's first display; it is
                // built with both the cart fragment and the sheet.
                loyaltyProgramBottomSheetFragment.onCartSelected = new CartModelLoyaltyAction(this$0, loyaltyProgramBottomSheetFragment);
                loyaltyProgramBottomSheetFragment.show(this$0.getParentFragmentManager(), "LoyaltyProgramBottomSheetFragment");
                return;
            }
            case 4: {
                final CategoriesViewModel this$0 = (CategoriesViewModel) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final kotlin.jvm.functions.Function1 onResult = this$0.onResult;
                // With no onResult assigned, the resource is dropped; otherwise a null resource
                // throws before the invoke.
                if (onResult != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    onResult.invoke(resource);
                }
                return;
            }
            default: {
                final ObsaVikBottomSheetFragment this$0 = (ObsaVikBottomSheetFragment) this.target;
                final String s = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final FragmentActionListener activityCallback = this$0.activityCallback;
                if (activityCallback != null) {
                    // The string goes to the activity with OpenCheckoutSheet, and the sheet is
                    // dismissed whether or not an activity callback is attached.
                    activityCallback.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, s);
                }
                this$0.dismiss();
                return;
            }
        }
    }
}
