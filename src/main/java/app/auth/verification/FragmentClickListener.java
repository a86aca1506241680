/*
 * Routes a click to one of three fragments according to the type chosen at construction. Type 0
 * restarts the resend timer on a verification code fragment and asks its view model for a new code
 * of the voice resend type. The request carries the pin view text and the mobile number, country
 * key and country code held in the view model's auth model. Type 1 marks the product option value
 * whose id equals the clicked check box's id as selected or not, and reports it to the sheet's
 * selection callback. Any other type forwards a delete-account action to the profile fragment's
 * callback.
 */
package app.auth.verification;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.profile.ProfileFragment;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.enums.ResendCodeType;

import java.util.List;

import analytics.FragmentActionListener;

import app.databinding.VerificationCodeBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which fragment this listener serves: 0 verification code, 1 product option, else profile.
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment must be of the class that the type selects, because onClick casts it without
     * checking; a mismatch throws ClassCastException on the first click.
     */
    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) fragment;
                int verificationIndex = VerificationCodeFragment.DEFAULT_INDEX;
                // The resend timer is started before the new code is requested.
                verificationCodeFragment.startResendTimer();
                VerificationViewModel verificationViewModel = (VerificationViewModel) verificationCodeFragment.getViewModel();
                ResendCodeType resendCodeType = ResendCodeType.voice;
                String countryCode = ((VerificationViewModel) verificationCodeFragment.getViewModel()).authModel.getCountryCode();
                String countryKey = ((VerificationViewModel) verificationCodeFragment.getViewModel()).authModel.getCountryKey();
                String mobile = ((VerificationViewModel) verificationCodeFragment.getViewModel()).authModel.getMobile();
                // String.valueOf turns a null pin text into the string "null" instead of throwing.
                verificationViewModel.requestVerificationCode(verificationCodeFragment, 5, resendCodeType, String.valueOf(((VerificationCodeBinding) verificationCodeFragment.getBinding()).pinView.getText()), mobile, countryKey, "", countryCode);
                return;
            case 1:
                SelectOptionBottomSheetFragment selectOptionBottomSheetFragment = (SelectOptionBottomSheetFragment) fragment;
                int optionIndex = SelectOptionBottomSheetFragment.DEFAULT_INDEX;
                // A click from any view other than a CheckBox leaves checkBox null, so the id
                // lookup compares against null and only a value with a null id could match.
                CheckBox checkBox = view instanceof CheckBox ? (CheckBox) view : null;
                List<ProductOption.OptionValue> values = selectOptionBottomSheetFragment.getOption().getValues();
                ProductOption.OptionValue optionValue = null;
                if (values != null) {
                    // The option value whose id matches the clicked check box.
                    for (ProductOption.OptionValue next : values) {
                        // The check box's int id is boxed to a Long and compared with equals,
                        // null-safe; for example, a box with id 42 matches a value whose id is
                        // 42L.
                        if (Intrinsics.areEqual(next.getId(), checkBox != null ? Long.valueOf(checkBox.getId()) : null)) {
                            optionValue = next;
                            break;
                        }
                    }
                }
                // When the option has no values, or none matches the clicked box, the click is
                // ignored.
                if (optionValue != null) {
                    // The selected flag is updated before the callback runs, so the callback
                    // already sees the new state; the same checked state is also passed as its
                    // second argument.
                    optionValue.setSelected(checkBox != null ? checkBox.isChecked() : false);
                    Function2 function2 = selectOptionBottomSheetFragment.onOptionsSelected;
                    if (function2 != null) {
                        function2.invoke(optionValue, Boolean.valueOf(checkBox != null ? checkBox.isChecked() : false));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every type other than 0 and 1 lands here.
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                int profileIndex = ProfileFragment.REQUEST_CODE_PICK_IMAGE;
                FragmentActionListener callback = profileFragment.callback;
                // With no callback set, the click has no effect.
                if (callback != null) {
                    callback.onFragmentAction(FragmentFunctionType.DeleteAccount, null);
                    return;
                }
                return;
        }
    }
}
