/*
 * One click listener serves four screens, and kind picks the action. Kind 0 opens the app's base
 * URL through MainActivity. Kind 1 restarts the resend timer and asks for a new SMS verification
 * code. Kind 2 opens BranchesActivity from the menu fragment. Any other value calls the branch
 * bottom sheet's options callback with true. The target passed in must have the type its kind
 * expects, or the cast in onClick throws ClassCastException.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.EditOrRemoverBranchBottomSheetFragment;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.enums.ResendCodeType;
import app.databinding.VerificationCodeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The kind selects the branch in onClick. Values other than 0, 1 and 2 all go to the
     * bottom-sheet branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    EditOrRemoverBranchBottomSheetFragment editOrRemoverBranchBottomSheetFragment = (EditOrRemoverBranchBottomSheetFragment) this.target;
                    int i1 = EditOrRemoverBranchBottomSheetFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(editOrRemoverBranchBottomSheetFragment, "this$0");
                    Function1 function1 = editOrRemoverBranchBottomSheetFragment.onOptionsSelected;
                    if (function1 == null) {
                        // This throws when onOptionsSelected was never assigned, so the following
                        // throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("onOptionsSelected");
                        throw null;
                    }
                    // The callback gets true, and nothing else here tells it which option was
                    // picked.
                    function1.invoke(Boolean.TRUE);
                    return;
                }
                MenuFragment menuFragment = (MenuFragment) this.target;
                Context activity = menuFragment.getActivity();
                // getActivity returns null when the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    // The intent is built from the clicked view's context, but it is started from
                    // the fragment's activity.
                    activity.startActivity(new Intent(view.getContext(), BranchesActivity.class));
                    return;
                }
                return;
            }
            VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) this.target;
            int i3 = VerificationCodeFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(verificationCodeFragment, "this$0");
            // The timer is restarted before the request, so it runs even if the request later
            // fails.
            verificationCodeFragment.startResendTimer();
            VerificationViewModel verificationViewModel = (VerificationViewModel) verificationCodeFragment.getViewModel();
            ResendCodeType resendCodeType = ResendCodeType.sms;
            String countryCode = ((VerificationViewModel) verificationCodeFragment.getViewModel()).authModel.getCountryCode();
            String countryKey = ((VerificationViewModel) verificationCodeFragment.getViewModel()).authModel.getCountryKey();
            String mobile = ((VerificationViewModel) verificationCodeFragment.getViewModel()).authModel.getMobile();
            // This is the text currently typed into the pin view, or the string "null" if getText
            // returned null.
            String valueOf = String.valueOf(((VerificationCodeBinding) verificationCodeFragment.getBinding()).pinView.getText());
            // The request always uses the SMS resend type, together with the phone details stored
            // in the view model's auth model.
            verificationViewModel.requestVerificationCode(verificationCodeFragment, 5, resendCodeType, valueOf, mobile, countryKey, "", countryCode);
            return;
        }
        MainActivity mainActivity = (MainActivity) this.target;
        int i4 = MainActivity.startIndex;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.onFragmentAction(FragmentFunctionType.OpenExternalURL, mainActivity.getAppData().getBaseURL());
    }
}
