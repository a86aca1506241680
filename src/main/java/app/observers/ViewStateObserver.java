/*
 * Handles LiveData updates for four screens, with kind picking the branch and target holding the
 * activity, view model or fragment it casts to. Kind 0 turns view events into either an error
 * toast or the activity's own handling, and kind 1 forwards resources to a view model callback.
 * Kind 2 reacts to a notify-availability request on the product option sheet, and any other kind
 * refills the rating list. The request branch splits on the resource status ordinal, so loading,
 * failure and success each update different parts of the sheet.
 */
package app.observers;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import adapters.RatingAdapter;
import analytics.FragmentActionListener;
import app.databinding.EmptyStateBinding;
import app.databinding.FramedListBinding;
import app.network.Resource;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.rating.RatingFragment;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.emptyStateView.EmptyStateView;

import kotlin.jvm.functions.Function1;

import status.ResponseStatus;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Shared observer whose behaviour is chosen by {@code kind}.
 */
public final class ViewStateObserver implements Observer {
    /**
     * Any value other than 0, 1 or 2 selects the rating list branch.
     */
    public final int kind;
    public final Object target;

    public ViewStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseActivity activity = (BaseActivity) this.target;
                ViewEvent action = (ViewEvent) obj;
                // ShowMessage events become an error toast; every other event type is passed to
                // the activity's handleAction.
                if (action instanceof ViewEvent.ShowMessage) {
                    activity.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, ((ViewEvent.ShowMessage) action).getErrorMessage());
                    return;
                }
                activity.handleAction(action);
                return;
            case 1:
                CardViewModel cardViewModel = (CardViewModel) this.target;
                Resource resource = (Resource) obj;
                // Without a callback the resource is dropped.
                Function1 function1 = cardViewModel.onItemSelected;
                if (function1 != null) {
                    function1.invoke(resource);
                    return;
                }
                return;
            case 2:
                ProductOptionBottomSheetFragment optionFragment = (ProductOptionBottomSheetFragment) this.target;
                Resource optionResource = (Resource) obj;
                // 0: success, 1: failure, 2: loading started, 3: loading finished
                int optionStatus = ResponseStatus.ordinalOf(optionResource.status);
                if (optionStatus != 0) {
                    if (optionStatus != 1) {
                        // Loading started passes false and loading finished passes true to c_2.t
                        // for frameContainer; other ordinals are ignored.
                        if (optionStatus == 2) {
                            FrameLayout progressParContainer = ((FramedListBinding) optionFragment.getBinding()).frameContainer;
                            com.google.gson.internal.c_2.t(progressParContainer, false);
                            return;
                        } else if (optionStatus != 3) {
                            return;
                        } else {
                            FrameLayout progressParContainer2 = ((FramedListBinding) optionFragment.getBinding()).frameContainer;
                            com.google.gson.internal.c_2.t(progressParContainer2, true);
                            return;
                        }
                    } else {
                        // Unlike success, a failure is shown as a toast through the fragment's own
                        // context rather than the activity callback. Nothing is shown if the
                        // payload, error, message or context is missing.
                        Object failureData = optionResource.data;
                        BaseModel failureModel = (BaseModel) failureData;
                        BaseModel.Error error = failureModel == null ? null : failureModel.getError();
                        if (error != null) {
                            String arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                            if (arrayErrorMessages != null) {
                                Context context = optionFragment.getContext();
                                if (context == null) {
                                    return;
                                }
                                AppUtils.showToast(context, arrayErrorMessages, 2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                } else {
                    // The success text is looked up under notify_availability_success in the
                    // products page words; a missing key passes null to the toast action.
                    FragmentActionListener listener = optionFragment.activityCallback;
                    if (listener != null) {
                        listener.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, ((HashMap) optionFragment.getLanguageWords().getPages().getProducts()).get((Object) "notify_availability_success"));
                    }
                    // The keyboard is hidden only while the fragment has a host activity, and the
                    // sheet is dismissed either way.
                    FragmentActivity hostActivity = optionFragment.getActivity();
                    if (hostActivity != null) {
                        AppUtils.hideKeyboard(hostActivity);
                    }
                    optionFragment.dismiss();
                    return;
                }
            default:
                // The adapter gets the current language words before its items are replaced, so
                // the full rebind triggered by notifyDataSetChanged uses them.
                RatingFragment ratingFragment = (RatingFragment) this.target;
                Collection collection = (ArrayList) obj;
                RatingAdapter adapter = ((RatingViewModel) ratingFragment.getViewModel()).adapter;
                LanguageWords languageWords = ratingFragment.getLanguageWords();
                adapter.languageWords = languageWords;
                // Clearing first makes each update replace the list rather than append to it; a
                // null emitted value throws NullPointerException at addAll.
                adapter.items.clear();
                adapter.items.addAll(collection);
                adapter.notifyDataSetChanged();
                EmptyStateView rateProductsEmptyState = ((EmptyStateBinding) ratingFragment.getBinding()).emptyView;
                // c_2.t gets true when ratings exist and false when the list is empty.
                com.google.gson.internal.c_2.t(rateProductsEmptyState, !collection.isEmpty());
                return;
        }
    }
}
