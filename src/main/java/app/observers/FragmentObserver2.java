/*
 * Dispatches LiveData values to one of five fragment handlers, chosen by the type fixed at
 * construction, and casts the shared Fragment target to the class each branch expects. Types 0 to
 * 3 handle a toast message, a loyalty sheet loading flag, a quick order request and an image
 * selection on a gift sheet. Any other type pops the rating screen off the navigation back stack,
 * whatever value arrives. The class of the value also depends on type, so an observer built with a
 * mismatched pair fails with a ClassCastException when the first value is delivered.
 */
package app.observers;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.internal.c_2;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.view.customProgress.CustomProgress;
import com.elmerio.widgets.ElmerioIcons;

import androidx.navigation.fragment.NavHostFragment;
import app.databinding.LoyaltyProgramBinding;
import app.databinding.MobileAuthBinding;
import app.databinding.ObsaVikBindingBase;
import app.network.Resource;
import status.ResponseStatus;
import utils.AppUtils;

public final class FragmentObserver2 implements Observer<Object> {
    // Selects which of the observer bodies below runs
    public final int type;
    public final Fragment target;

    /**
     * Takes the fragment first and the type second, the reverse of the argument order used by
     * ActionObserver2 and MultiObserver.
     */
    public FragmentObserver2(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays null unless case 3 receives a non-null image path; the later null check uses it to
        // choose between loading that path and clearing the image.
        kotlin.Unit unit = null;
        switch (this.type) {
            case 0:
                NewBaseFragment newBaseFragment = (NewBaseFragment) this.target;
                String message = (String) obj;
                Context context = newBaseFragment.getContext();
                if (context != null) {
                    AppUtils.showToast(context, message, 1);
                    return;
                }
                return;
            case 1:
                NewBaseBottomSheetFragment loyaltySheet = (LoyaltyProgramBottomSheetFragment) this.target;
                // The value is unboxed, so the observed LiveData must never post null for this
                // type; the inverse of the flag is what gets passed on.
                Boolean isLoading = (Boolean) obj;
                CustomProgress customProgress = ((LoyaltyProgramBinding) loyaltySheet.getBinding()).loadingView;
                c_2.t(customProgress, !isLoading.booleanValue());
                return;
            case 2:
                QuickOrderDialog quickOrderDialog = (QuickOrderDialog) this.target;
                Resource resource = (Resource) obj;
                // Index 0 shows the configured thanks text and closes the dialog, and index 1
                // toasts the error's array messages string. Indices 2 and 3 show and hide the
                // loading view, and any other index is ignored.
                int statusIndex = ResponseStatus.ordinal(resource.status);
                if (statusIndex == 0) {
                    AppSetting.QuickCheckout quickCheckout = quickOrderDialog.quickCheckout;
                    if (quickCheckout != null) {
                        AppSetting.Data data = quickCheckout.getData();
                        if (data != null) {
                            String thanksMsg = data.getThanksMsg();
                            // The dialog is dismissed only when a thanks text is configured, even
                            // if there is no context to show the toast. Without quick checkout
                            // data the dialog stays open after index 0.
                            if (thanksMsg != null) {
                                Context dialogContext = quickOrderDialog.getContext();
                                if (dialogContext != null) {
                                    AppUtils.showToast(dialogContext, thanksMsg, 1);
                                }
                                quickOrderDialog.dismiss();
                            }
                        }
                    }
                } else if (statusIndex == 1) {
                    BaseModel baseModel = (BaseModel) resource.data;
                    if (baseModel != null) {
                        BaseModel.Error error = baseModel.getError();
                        if (error != null) {
                            String errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                            if (errorMessages != null) {
                                Context errorContext = quickOrderDialog.getContext();
                                if (errorContext != null) {
                                    AppUtils.showToast(errorContext, errorMessages, 2);
                                }
                            }
                        }
                    }
                } else if (statusIndex == 2) {
                    ((MobileAuthBinding) quickOrderDialog.getBinding()).loadingView.showLoading();
                } else if (statusIndex == 3) {
                    ((MobileAuthBinding) quickOrderDialog.getBinding()).loadingView.hideLoading();
                }
                return;
            case 3:
                NewBaseBottomSheetFragment obsaVikBottomSheetFragment = (ObsaVikBottomSheetFragment) this.target;
                String imagePath = (String) obj;
                // A non-null path is loaded into the image view; for null, setImageResource(0) is
                // used instead, which leaves the view with no drawable.
                if (imagePath != null) {
                    ShapeableImageView shapeableImageView = ((ObsaVikBindingBase) obsaVikBottomSheetFragment.getBinding()).containerGiftInformation.ivImageSelected;
                    c_2.w(shapeableImageView, imagePath, null, 2);
                    unit = kotlin.Unit.INSTANCE;
                }
                if (unit == null) {
                    ((ObsaVikBindingBase) obsaVikBottomSheetFragment.getBinding()).containerGiftInformation.ivImageSelected.setImageResource(0);
                }
                // The remove icon and the select container get opposite results of the same null
                // test on the path, so the two always switch together when the selection changes.
                ElmerioIcons elmerioIcons = ((ObsaVikBindingBase) obsaVikBottomSheetFragment.getBinding()).containerGiftInformation.ivRemoveImage;
                c_2.t(elmerioIcons, imagePath == null);
                LinearLayoutCompat linearLayoutCompat = ((ObsaVikBindingBase) obsaVikBottomSheetFragment.getBinding()).containerGiftInformation.containerSelectImage;
                c_2.t(linearLayoutCompat, imagePath != null);
                return;
            default:
                RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this.target;
                // The emitted value is ignored; each emission for this type navigates back one
                // entry.
                NavHostFragment.findNavController(ratingDetailsFragment).popBackStack();
                return;
        }
    }
}
