/*
 * Serves four separate click actions from one listener, choosing by actionType and casting owner
 * to the object that action needs. Type 0 calls getData on the update-mobile dialog's phone input,
 * and type 1 requests a new verification code for the stored email. Type 2 opens a product file's
 * URL, and any other type checks the profile name fields and submits a profile update. An owner of
 * the wrong type for its actionType throws ClassCastException on the first click.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import adapters.ProductFilesAdapter;
import analytics.FragmentActionListener;
import app.databinding.DeleteAccountBinding;
import app.databinding.DialogUpdateMobileBinding;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.sub.profile.ProfileFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;
import com.elmerio.model.components.order.ProductItem;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.commonViews.MobileInputView;
import utils.AppUtils;

import java.io.File;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 choose fixed actions; every other value runs the profile update branch.
     */
    public final int actionType;
    /**
     * Its runtime type must match actionType: UpdateMobileDialog, VerificationCodeFragment,
     * ProductItem.Files, or ProfileFragment for any other value.
     */
    public final Object owner;

    public MultiClickListener(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                UpdateMobileDialog updateMobileDialog = (UpdateMobileDialog) this.owner;
                int initialState = UpdateMobileDialog.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateMobileDialog, "this$0");
                DialogUpdateMobileBinding dialogUpdateMobileBinding = (DialogUpdateMobileBinding) updateMobileDialog.getBinding();
                MobileInputView mobileInputView = dialogUpdateMobileBinding.mobileInputView;
                mobileInputView.getData$app_automation_appRelease();
                return;
            }
            case 1 -> {
                NewBaseFragment baseFragment = (VerificationCodeFragment) this.owner;
                int defaultIndex = VerificationCodeFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                VerificationViewModel verificationViewModel = (VerificationViewModel) baseFragment.getViewModel();
                // Only the email comes from state, read from the view model's authModel; 6 and 188
                // are fixed arguments, and the nulls leave the other arguments unset.
                VerificationViewModel.requestVerificationCode(verificationViewModel, baseFragment, 6, null, null, null, null, ((VerificationViewModel) baseFragment.getViewModel()).authModel.getEmail(), null, 188);
                return;
            }
            case 2 -> {
                ProductItem.Files file = (ProductItem.Files) this.owner;
                int viewType = ProductFilesAdapter.VIEW_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$file");
                String url = file.getUrl();
                // A file without a URL is ignored; otherwise the link opens with the clicked
                // view's own context, so no fragment or activity is needed.
                if (url != null) {
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    AppUtils.openLink(context, url);
                    return;
                }
                return;
            }
            default -> {
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                int requestCode = ProfileFragment.REQUEST_CODE_PICK_IMAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                DeleteAccountBinding deleteAccountBinding = (DeleteAccountBinding) profileFragment.getBinding();
                // Both names are trimmed, so input of only spaces counts as empty.
                String firstName = kotlin.text.StringsKt.trim(deleteAccountBinding.firstNameInput.getText().toString()).toString();
                DeleteAccountBinding deleteAccountBinding2 = (DeleteAccountBinding) profileFragment.getBinding();
                String lastName = kotlin.text.StringsKt.trim(deleteAccountBinding2.lastNameInput.getText().toString()).toString();
                // Either name being empty stops the update: a first name of "  " and a last name
                // of "Smith" shows the required-fields toast and sends nothing.
                if ((firstName.length() == 0 ? 1 : 0) != 0 || (lastName.length() != 0 ? 0 : 1) != 0) {
                    FragmentActionListener callback = profileFragment.callback;
                    // Without a callback, the empty-name case ends with no message.
                    if (callback != null) {
                        FragmentFunctionType fragmentFunctionType = FragmentFunctionType.ShowElmerioFailedToast;
                        // The message text is looked up under the key required_fields in the
                        // fragment's current language messages.
                        callback.onFragmentAction(fragmentFunctionType, AppUtils.getMessage("required_fields", profileFragment.getLanguage().getCommon().getMessages()));
                        return;
                    }
                    return;
                }
                ProfileViewModel profileViewModel = (ProfileViewModel) profileFragment.getViewModel();
                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = profileFragment.getViewLifecycleOwner();
                // The photo file and path are read from the fragment as they are at click time.
                File photoFile = profileFragment.photoFile;
                String photoPath = profileFragment.photoPath;
                // Unlike the names, the extra info is sent untrimmed and may be empty.
                String extraInfo = ((DeleteAccountBinding) profileFragment.getBinding()).extraInfoInput.getText().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

                // 2 and 128 are fixed arguments; the view's lifecycle owner is passed along with
                // the trimmed names, the photo and the extra info.
                ProfileViewModel.updateProfile(profileViewModel, 2, viewLifecycleOwner, firstName, lastName, photoPath, photoFile, extraInfo, 128);
                return;
            }
        }
    }
}
