/*
 * Reacts to Resource updates for three screens, choosing the screen by the type code and casting
 * fragment to match. Each branch reads the status ordinal through ResponseStatus and splits on it.
 * The shopping feed and product details branches toggle the host's loader, report errors as
 * failure toasts, and act on a successful payload by opening a product or the checkout sheet. The
 * edit-user-information branch runs a two-step flow: a response tagged with request id 1 or 2
 * locks the phone input and reveals PIN entry, while other results toast the outcome, run the
 * completion callback and dismiss the sheet. Each host callback is null-checked, so a missing
 * listener only skips that notification.
 */
package app.observers2;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.network.Resource;

import com.google.gson.internal.c_2;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.controller.fragments.restaurant.profile.EditUserInformationSheetBottomFragment;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment;
import com.elmerio.model.CartStatus;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.commonViews.MobileInputView;

import analytics.FragmentActionListener;

import app.ui.widgets.CommonHelpers;

import utils.AppUtils;
import utils.DrawableFactory;

import app.databinding.EditUserInformationSheetBinding;

import status.ResponseStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import watchers.PinTextWatcher;

public final class StateObserver implements Observer {
    // Selects which of the bundled observers runs
    public final int type;
    /**
     * Must be a ShoppingFeedFragment for type 0, an EditUserInformationSheetBottomFragment for
     * type 1, and a ProductDetailsFragment for any other code.
     */
    public final Fragment fragment;

    public StateObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        String errorMessage = null;
        switch (type) {
            case 0:
                ShoppingFeedFragment shoppingFeedFragment = (ShoppingFeedFragment) this.fragment;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(shoppingFeedFragment, "this$0");
                // Ordinal 0 carries the product payload, 1 an error and 2 the loading signal. Any
                // other ordinal returns at once, so it neither shows nor hides the loader.
                int statusIndex = ResponseStatus.ordinal(resource.status);
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        if (statusIndex != 2) {
                            return;
                        }
                        FragmentActionListener fragmentActionListener = shoppingFeedFragment.callback;
                        if (fragmentActionListener != null) {
                            fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                            return;
                        }
                        return;
                    }
                    // On the error path the toast text is the error's message, or null when the
                    // data or its error is missing. The loader is not hidden in this path.
                    BaseModel baseModel = (BaseModel) resource.data;
                    BaseModel.Error error = baseModel == null ? null : baseModel.getError();
                    FragmentActionListener fragmentActionListener2 = shoppingFeedFragment.callback;
                    if (fragmentActionListener2 != null) {
                        FragmentFunctionType fragmentFunctionType = FragmentFunctionType.ShowElmerioFailedToast;
                        if (error != null) {
                            errorMessage = error.getMessage();
                        }
                        fragmentActionListener2.onFragmentAction(fragmentFunctionType, errorMessage);
                        return;
                    }
                    return;
                }
                // Navigation happens only when both the response and its product are non-null, but
                // the loader is hidden in every case of this path, including an empty payload.
                ResponseModel responseModel = (ResponseModel) resource.data;
                if (responseModel != null) {
                    ProductDetails productDetails = (ProductDetails) responseModel.getData();
                    if (productDetails != null) {
                        CommonHelpers.logViewItemAndNavigate(shoppingFeedFragment, productDetails);
                    }
                }
                FragmentActionListener fragmentActionListener3 = shoppingFeedFragment.callback;
                if (fragmentActionListener3 != null) {
                    fragmentActionListener3.onFragmentAction(FragmentFunctionType.HideLoader, null);
                    return;
                }
                return;
            case 1:
                EditUserInformationSheetBottomFragment editUserInformationSheetBottomFragment = (EditUserInformationSheetBottomFragment) this.fragment;
                Resource resource2 = (Resource) value;
                int editSheetInit = EditUserInformationSheetBottomFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(editUserInformationSheetBottomFragment, "this$0");
                // Unlike the other two branches, this one also handles ordinal 3. Both loading
                // ordinals drive the sheet's own loading view, not the host activity's loader.
                int statusIndex2 = ResponseStatus.ordinal(resource2.status);
                if (statusIndex2 == 0) {
                    // Responses tagged with request id 1 or 2 switch the sheet to PIN entry. A
                    // successful response with any other request id is treated as the final result
                    // of the update.
                    if (resource2.requestId == 1 || resource2.requestId == 2) {
                        View view = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).mobileInput;
                        Intrinsics.checkNotNullExpressionValue(view, "");
                        int borderColor = c_2.h(R.color.light_border, view);
                        // The phone input gets a new background and is disabled, along with its
                        // number and country-code fields when those exist, so the number stays
                        // fixed while the PIN is entered.
                        view.setBackground(DrawableFactory.createRoundedDrawable(0, 0, c_2.q(view, 8.0f), borderColor, 19));
                        view.setEnabled(false);
                        MobileInputView mobileInputView = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).mobileInput;
                        View view2 = mobileInputView.mobileField;
                        if (view2 != null) {
                            view2.setEnabled(false);
                        }
                        View view3 = mobileInputView.countryCodeField;
                        if (view3 != null) {
                            view3.setEnabled(false);
                        }
                        ConstraintLayout constraintLayout = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).verificationContainer;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.verificationContainer");
                        c_2.t(constraintLayout, false);
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.requestFocus();
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setText("1");
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setText("");
                        Context context = editUserInformationSheetBottomFragment.getContext();
                        // The keyboard opens only while the fragment still has a context; a
                        // detached fragment skips this step without throwing.
                        if (context != null) {
                            AppUtils.showKeyboard(context);
                        }
                        ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.setAnimationEnable(true);
                        TextView textView = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.pinView");
                        // Each response of this kind adds one more PinTextWatcher bound to this
                        // fragment; watchers added earlier are not removed here.
                        textView.addTextChangedListener(new PinTextWatcher(editUserInformationSheetBottomFragment));
                        // The code is sent: the next submission saves the contact with it.
                        editUserInformationSheetBottomFragment.editMode = true;
                        return;
                    }
                    BaseModel baseModel2 = (BaseModel) resource2.data;
                    // A success flag of true gives a success toast with the server message, and
                    // false gives a failure toast with it. A missing model or flag gives a failure
                    // toast with no text.
                    Boolean success = baseModel2 == null ? null : baseModel2.getSuccess();
                    if (success != null) {
                        if (success.booleanValue()) {
                            FragmentActionListener fragmentActionListener4 = editUserInformationSheetBottomFragment.activityCallback;
                            if (fragmentActionListener4 != null) {
                                fragmentActionListener4.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, baseModel2.getMessage());
                            }
                        } else {
                            FragmentActionListener fragmentActionListener5 = editUserInformationSheetBottomFragment.activityCallback;
                            if (fragmentActionListener5 != null) {
                                fragmentActionListener5.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, baseModel2.getMessage());
                            }
                        }
                    } else {
                        FragmentActionListener fragmentActionListener6 = editUserInformationSheetBottomFragment.activityCallback;
                        if (fragmentActionListener6 != null) {
                            fragmentActionListener6.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, null);
                        }
                    }
                    // Whatever the flag, the sheet then hides the keyboard, runs the completion
                    // callback if one is set, and dismisses itself. requireActivity throws
                    // IllegalStateException if the fragment is no longer attached to an activity.
                    FragmentActivity requireActivity = editUserInformationSheetBottomFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    AppUtils.hideKeyboard(requireActivity);
                    Function0<kotlin.Unit> onUpdateSuccess = editUserInformationSheetBottomFragment.getOnDone();
                    if (onUpdateSuccess != null) {
                        onUpdateSuccess.invoke();
                    }
                    editUserInformationSheetBottomFragment.dismiss();
                    return;
                }
                if (statusIndex2 == 1) {
                    // On failure the entered PIN is cleared so it can be typed again. The toast
                    // shows the error's array messages string, or no text when the data or its
                    // error is missing.
                    Editable text = ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).pinView.getText();
                    if (text != null) {
                        text.clear();
                    }
                    BaseModel baseModel3 = (BaseModel) resource2.data;
                    BaseModel.Error error2;
                    if (!(baseModel3 == null || (error2 = baseModel3.getError()) == null)) {
                        errorMessage = error2.getArrayErrorMessages$app_automation_appRelease();
                    }
                    FragmentActionListener fragmentActionListener7 = editUserInformationSheetBottomFragment.activityCallback;
                    if (fragmentActionListener7 != null) {
                        fragmentActionListener7.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, errorMessage);
                        return;
                    }
                    return;
                } else if (statusIndex2 == 2) {
                    ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).loadingView.showLoading();
                    return;
                } else if (statusIndex2 == 3) {
                    ((EditUserInformationSheetBinding) editUserInformationSheetBottomFragment.getBinding()).loadingView.hideLoading();
                    return;
                } else {
                    return;
                }
            default:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.fragment;
                Resource resource3 = (Resource) value;
                int defaultIndex = ProductDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
                // The same ordinal split as type 0: 2 shows the host loader, 1 sends a failure
                // toast, and any ordinal above 2 is ignored.
                int statusIndex3 = ResponseStatus.ordinal(resource3.status);
                if (statusIndex3 != 0) {
                    if (statusIndex3 != 1) {
                        if (statusIndex3 != 2) {
                            return;
                        }
                        FragmentActionListener fragmentActionListener8 = productDetailsFragment.callback;
                        if (fragmentActionListener8 != null) {
                            fragmentActionListener8.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                            return;
                        }
                        return;
                    }
                    Object data3 = resource3.data;
                    BaseModel.Error error3;
                    // Unlike the shopping feed branch, errors here are shown with the array
                    // messages string rather than the single message.
                    if (data3 == null || (error3 = ((BaseModel) data3).getError()) == null) {
                        error3 = null;
                    }
                    FragmentActionListener fragmentActionListener9 = productDetailsFragment.callback;
                    if (fragmentActionListener9 != null) {
                        FragmentFunctionType fragmentFunctionType2 = FragmentFunctionType.ShowElmerioFailedToast;
                        if (error3 != null) {
                            errorMessage = error3.getArrayErrorMessages$app_automation_appRelease();
                        }
                        fragmentActionListener9.onFragmentAction(fragmentFunctionType2, errorMessage);
                        return;
                    }
                    return;
                }
                ResponseModel responseModel2 = (ResponseModel) resource3.data;
                CartStatus cartStatus;
                CartStatus.NextStep nextStep;
                String url;
                // The checkout sheet opens only when every step to the URL is non-null. Otherwise
                // only the loader is hidden.
                if (!(responseModel2 == null || (cartStatus = (CartStatus) responseModel2.getData()) == null || (nextStep = cartStatus.getNextStep()) == null || (url = nextStep.getUrl()) == null)) {
                    // The loader is hidden before the checkout sheet is requested with the URL, so
                    // the listener receives the two actions in that order.
                    FragmentActionListener fragmentActionListener10 = productDetailsFragment.callback;
                    if (fragmentActionListener10 != null) {
                        fragmentActionListener10.onFragmentAction(FragmentFunctionType.HideLoader, null);
                    }
                    FragmentActionListener fragmentActionListener11 = productDetailsFragment.callback;
                    if (fragmentActionListener11 != null) {
                        fragmentActionListener11.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, url);
                        return;
                    }
                    return;
                }
                FragmentActionListener fragmentActionListener12 = productDetailsFragment.callback;
                if (fragmentActionListener12 != null) {
                    fragmentActionListener12.onFragmentAction(FragmentFunctionType.HideLoader, null);
                }
                return;
        }
    }
}
