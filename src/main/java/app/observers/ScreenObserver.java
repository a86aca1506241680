/*
 * Feeds LiveData values into six handlers chosen by kind: a bottom-sheet toast, action-bar setup
 * from a NavController, a product-details fetch on the categories screen, a user refresh in
 * settings, and two relays into view-model result callbacks. Resource-carrying kinds branch on
 * ResponseStatus, either through toIndex or by comparing with SUCCESS directly, and ignore the
 * statuses they do not test. The categories screen's loader is shown and hidden through the
 * fragment's callback, so each of those steps is skipped when no callback is set. The target is
 * cast per kind and must match it.
 */
package app.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import app.network.Resource;
import app.ui.settings.SettingsAdapter;
import app.ui.widgets.CommonHelpers;

import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import status.ResponseStatus;
import utils.AppUtils;

import java.util.HashSet;

/**
 * Observer that forwards LiveData changes to the screen or view model selected by {@code kind}.
 */
public final class ScreenObserver implements Observer {
    /**
     * Cast per kind to a bottom sheet, MainActivity, CategoriesFragment, SettingsFragment,
     * MenuViewModel or RestaurantBranchesViewModel.
     */
    public final Object target;

    public final int kind;

    public ScreenObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object p0) {
        switch (this.kind) {
            case 0: {
                final NewBaseBottomSheetFragment this$0 = (NewBaseBottomSheetFragment) this.target;
                final String s = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Context context = this$0.getContext();
                if (context != null) {
                    // A null string throws here only when the fragment still has a context.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "it");
                    AppUtils.showToast(context, s, 2);
                }
                return;
            }
            case 1: {
                final MainActivity this$0 = (MainActivity) this.target;
                final androidx.navigation.NavController navController = (androidx.navigation.NavController) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navController, "navController");
                final androidx.navigation.NavGraph graph = navController.getGraph();
                // A listener that returns false, reporting the up navigation as not handled when
                // the controller cannot go up by itself.
                final AppBarConfiguration.OnNavigateUpListener fallback = () -> false;
                final HashSet topLevelIds = new HashSet<>();
                // Only the graph's start destination is top level, so NavigationUI shows the Up
                // button on every other destination.
                topLevelIds.add(androidx.navigation.NavGraph.findStartDestination(graph).getId());
                final AppBarConfiguration.OnNavigateUpListener navigateUpListener = fallback;
                final AppBarConfiguration toolbarConfig = new AppBarConfiguration.Builder(topLevelIds).setFallbackOnNavigateUpListener(navigateUpListener).build();
                // Runs each time a new controller is posted, rebuilding the configuration from
                // that controller's graph.
                NavigationUI.setupActionBarWithNavController(this$0, navController, toolbarConfig);
                return;
            }
            case 2: {
                // Declared as BaseFragment but cast to CategoriesFragment, so only that fragment
                // works for kind 2.
                final BaseFragment this$0 = (CategoriesFragment) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final int index = ResponseStatus.toIndex(resource.status);
                // Index 0 navigates on success, 1 reports failure and 2 shows the loader; any
                // other index, including 3, changes nothing here.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            final FragmentActionListener callback = this$0.callback;
                            if (callback != null) {
                                callback.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                            }
                        }
                    }
                    else {
                        // On failure the loader is hidden before the toast, which is sent with
                        // error.getMessage(), or with null when the body carries no error.
                        final FragmentActionListener callback = this$0.callback;
                        if (callback != null) {
                            callback.onFragmentAction(FragmentFunctionType.HideLoader, null);
                        }
                        final BaseModel baseModel = (BaseModel) resource.data;
                        BaseModel.Error error = null;
                        if (baseModel != null) {
                            error = baseModel.getError();
                        }
                        final FragmentActionListener failureCallback = this$0.callback;
                        if (failureCallback != null) {
                            String message = null;
                            if (error != null) {
                                message = error.getMessage();
                            }
                            failureCallback.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, message);
                        }
                    }
                }
                else {
                    final ResponseModel responseModel = (ResponseModel) resource.data;
                    if (responseModel != null) {
                        final ProductDetails productDetails = (ProductDetails) responseModel.getData();
                        if (productDetails != null) {
                            // Navigation happens only when the response holds product details, but
                            // the loader is hidden in every index-0 case.
                            CommonHelpers.logViewItemAndNavigate(this$0, productDetails);
                        }
                    }
                    final FragmentActionListener callback = this$0.callback;
                    if (callback != null) {
                        callback.onFragmentAction(FragmentFunctionType.HideLoader, null);
                    }
                }
                return;
            }
            case 3: {
                // Cast to SettingsFragment; getViewModel is then cast to SettingsViewModel to
                // reach its adapter.
                final NewBaseFragment this$0 = (SettingsFragment) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Collapses the status to success or not; any status other than SUCCESS is
                // ignored.
                switch (resource.status == ResponseStatus.SUCCESS ? 1 : 0) {
                    case 1: {
                        final ResponseModel responseModel = (ResponseModel) resource.data;
                        User user = null;
                        if (responseModel != null) {
                            user = (User) responseModel.getData();
                        }
                        if (user != null) {
                            final User.Mobile phone = user.getPhone();
                            // The number is turned into text before measuring, so a null number
                            // becomes "null" with length 4 and passes, while "123" with length 3
                            // does not.
                            if (String.valueOf(phone != null ? phone.getNumber() : null).length() > 3) {
                                final SettingsAdapter adapter = ((SettingsViewModel) this$0.getViewModel()).getAdapter();
                                adapter.user = user;
                                // Assigns the user directly on the adapter and then asks it to
                                // rebind all rows.
                                adapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 4: {
                final MenuViewModel this$0 = (MenuViewModel) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final kotlin.jvm.functions.Function1 onResult = this$0.onResult;
                // Same relay as MultiCallback kind 2, so both observers feed
                // MenuViewModel.onResult.
                if (onResult != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    onResult.invoke(resource);
                }
                return;
            }
            default: {
                final RestaurantBranchesViewModel this$0 = (RestaurantBranchesViewModel) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final kotlin.jvm.functions.Function1 onResult = this$0.onResult;
                // An unset onResult drops the resource; a null resource throws before invoke.
                if (onResult != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    onResult.invoke(resource);
                }
                return;
            }
        }
    }
}
