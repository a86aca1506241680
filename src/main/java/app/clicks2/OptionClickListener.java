/*
 * Handles clicks that need only a target, chosen by kind: continuing sign-in, closing the
 * notify-me sheet, opening the sort sheet, or forwarding to a carousel activity. The sign-in path
 * reads the auth type from the fragment's view model and checks the matching input. A valid email
 * sends an auth request with the typed address. An invalid email or mobile is reported through the
 * fragment's action listener as a failure toast with localized text.
 */
package app.clicks2;

import android.view.View;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment;
import com.elmerio.model.enums.FragmentFunctionType;

import productscategory.SortOptionHandler;

import analytics.FragmentActionListener;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;

import java.util.HashMap;
import java.util.Map;

import app.databinding.SignInBinding;

public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: // sign-in continue
                SignInFragment f = (SignInFragment) target;
                // Ordinal 0 takes the email path and ordinal 1 the mobile path. Any other auth
                // type falls through to the outer return and does nothing.
                int authKind = ((SignInViewModel) f.getViewModel()).authModel.getAuthType().ordinal();
                switch (authKind) {
                    case 0:
                        boolean emailValid = ((SignInBinding) f.getBinding()).emailInput.isValid;
                        if (emailValid) {
                            SignInViewModel vm = (SignInViewModel) f.getViewModel();
                            String mail = ((SignInBinding) f.getBinding()).emailInput.getEtInput().getText().toString();
                            // A valid email sends the auth request immediately and returns before
                            // any error reporting.
                            SignInViewModel.requestAuth$default(vm, f, 2, null, null, mail, null, 44);
                            return;
                        }
                        // Without an action listener an invalid email produces no feedback at all.
                        FragmentActionListener cb = f.actionListener;
                        if (cb != null) {
                            Object key = "incorrect_email";
                            Map<?, ?> strings = f.getAppSettings().getMobileApp().getStrings();
                            // A missing key leaves txt null, and it is still sent to the listener.
                            Object txt = ((HashMap) strings).get(key);
                            cb.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, txt);
                        }
                        return;
                    case 1:
                        boolean phoneValid = ((SignInBinding) f.getBinding()).mobileInput.isValidMobile;
                        if (phoneValid) {
                            ((SignInBinding) f.getBinding()).mobileInput.getData$app_automation_appRelease();
                        } else {
                            FragmentActionListener cb2 = f.actionListener;
                            if (cb2 != null) {
                                Object key = "incorrect_mobile";
                                Map<?, ?> strings = f.getAppSettings().getMobileApp().getStrings();
                                Object txt = ((HashMap) strings).get(key);
                                cb2.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, txt);
                            }
                        }
                        return;
                }
                return;
            case 1: // dismiss notify-me sheet
                NotifyMeBottomSheetFragment f1 = (NotifyMeBottomSheetFragment) target;
                // Closing the sheet needs no extra argument, so this case uses target only.
                f1.dismiss();
                return;
            case 2: // sort options
                ProductsCategoryFragment f2 = (ProductsCategoryFragment) target;
                // A new sort sheet is built on every click. It receives the fragment's current
                // options, its current selection and a handler bound to the fragment, so the
                // chosen sort is reported back there.
                new SortingBottomSheetFragment(
                        f2.sortOptions,
                        new SortOptionHandler(f2),
                        f2.selectedSort)
                        .show(f2.requireActivity().getSupportFragmentManager(), "SortOptionsBottomSheetFragment");
                return;
            // Every kind above 2 reaches here and hands the clicked view to the activity's static
            // handler.
            default: // intercom carousel
                Object comp = target;
                IntercomCarouselActivity activity = (IntercomCarouselActivity) comp;
                IntercomCarouselActivity.l(activity, v);
                return;
        }
    }
}
