/*
 * One Observer class serving two fragments, chosen by the eventType given at construction. Type 0
 * casts the fragment to NotifyMeBottomSheetFragment and handles Resource updates. Its index 0
 * sends a translated success toast, hides the keyboard, runs onDismissCallback and dismisses the
 * sheet. Index 1 shows the error messages as a toast, and indices 2 and 3 set and clear the submit
 * button's loading state. Any other type casts the fragment to CommentsAndOffersFragment and
 * forwards the emitted String to OpenCheckoutSheet. The eventType must match the fragment's real
 * class, or the cast throws ClassCastException.
 */
package app.productdetails.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;
import app.databinding.AuthBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.network.Resource;
import kotlin.jvm.internal.Intrinsics;
import status.ResponseStatus;
import utils.AppUtils;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

public final class FragmentEventObserver implements Observer {
    /**
     * 0 selects the notify-me handling; every other value selects the comments-and-offers handling
     * and expects String values.
     */
    public final int eventType;
    public final Fragment fragment;

    public FragmentEventObserver(Fragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0:
                NotifyMeBottomSheetFragment notifyMeBottomSheetFragment = (NotifyMeBottomSheetFragment) this.fragment;
                Resource resource = (Resource) obj;
                int layoutId = NotifyMeBottomSheetFragment.LAYOUT_ID;
                // Throws NullPointerException for a null fragment before the status is read.
                Intrinsics.checkNotNullParameter(notifyMeBottomSheetFragment, "this$0");
                int statusIndex = ResponseStatus.toIndex(resource.status);
                if (statusIndex != 0) {
                    if (statusIndex == 1) {
                        BaseModel baseModel = (BaseModel) resource.data;
                        // A null model, error, message string or context each ends the handler
                        // silently; a toast appears only when all four are present.
                        if (baseModel != null) {
                            BaseModel.Error error = baseModel.getError();
                            if (error != null) {
                                String errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                                if (errorMessages != null) {
                                    Context context = notifyMeBottomSheetFragment.getContext();
                                    if (context != null) {
                                        AppUtils.showToast(context, errorMessages, 2);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (statusIndex != 2) {
                        // Index 3 turns loading off, index 2 turns it on, and any index above 3 is
                        // ignored.
                        if (statusIndex != 3) {
                            return;
                        }
                        ((AuthBinding) notifyMeBottomSheetFragment.getBinding()).submitButton.setLoading(false);
                        return;
                    } else {
                        ((AuthBinding) notifyMeBottomSheetFragment.getBinding()).submitButton.setLoading(true);
                        return;
                    }
                } else {
                    FragmentActionListener activityCallback = notifyMeBottomSheetFragment.activityCallback;
                    if (activityCallback != null) {
                        // The success text is looked up under the products page key
                        // notify_availability_success in the fragment's language words.
                        activityCallback.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, notifyMeBottomSheetFragment.getLanguageWords().getPages().getProducts().get("notify_availability_success"));
                    }
                    FragmentActivity activity = notifyMeBottomSheetFragment.getActivity();
                    if (activity != null) {
                        AppUtils.hideKeyboard(activity);
                    }
                    // The owner's dismiss callback runs before dismiss() is called, and dismiss()
                    // still runs when the callback is null.
                    Function0<Unit> onDismissCallback = notifyMeBottomSheetFragment.onDismissCallback;
                    if (onDismissCallback != null) {
                        onDismissCallback.invoke();
                    }
                    notifyMeBottomSheetFragment.dismiss();
                    return;
                }
            default:
                CommentsAndOffersFragment commentsAndOffersFragment = (CommentsAndOffersFragment) this.fragment;
                // A plain cast: a value that is not a String throws ClassCastException.
                String checkoutUrl = (String) obj;
                int initFlag = CommentsAndOffersFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(commentsAndOffersFragment, "this$0");
                // The URL is passed on unchanged, and nothing happens when callback is null.
                FragmentActionListener callback = commentsAndOffersFragment.callback;
                if (callback != null) {
                    callback.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, checkoutUrl);
                    return;
                }
                return;
        }
    }
}
