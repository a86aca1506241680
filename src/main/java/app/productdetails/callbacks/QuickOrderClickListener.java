/*
 * Checks the quick order dialog's form when its button is clicked and, if every check passes,
 * sends a quick order request for the dialog's one product. Checks run in a fixed order: terms
 * checkbox, email, mobile number, then a non-empty user name. The first check that fails shows a
 * toast and stops. A passing form builds the request from the phone's country ISO, the country key
 * joined to the mobile number, the email text, the user name and a one-element product id list.
 * The result is observed with FragmentObserver2 on the dialog's view lifecycle owner.
 */
package app.productdetails.callbacks;

import android.content.Context;
import android.view.View;

import app.databinding.MobileAuthBinding;
import app.observers.FragmentObserver2;
import app.repo.ProductsRequests;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productDetails.QuickOrderDialog;
import com.elmerio.model.AppSetting;
import com.elmerio.widgets.ElmerioTextView;

import java.util.ArrayList;

public final class QuickOrderClickListener implements View.OnClickListener {
    /**
     * Only its context is used here, to show the validation toasts.
     */
    public final ElmerioTextView anchorView;
    public final QuickOrderDialog dialog;

    public QuickOrderClickListener(QuickOrderDialog quickOrderDialog, ElmerioTextView elmerioTextView) {
        this.dialog = quickOrderDialog;
        this.anchorView = elmerioTextView;
    }

    @Override
    public final void onClick(View view) {
        QuickOrderDialog quickOrderDialog = dialog;
        View thisApply = anchorView;
        int initFlag = QuickOrderDialog.INIT_FLAG;
        Intrinsics.checkNotNullParameter(quickOrderDialog, "this$0");
        Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
        // An unchecked terms box skips every other check and goes straight to the terms toast at
        // the end.
        if (((MobileAuthBinding) quickOrderDialog.getBinding()).termsCheckBox.isChecked()) {
            boolean emailValid = ((MobileAuthBinding) quickOrderDialog.getBinding()).emailInput.isValid;
            if (!emailValid) {
                AppSetting.QuickCheckout quickCheckout = quickOrderDialog.quickCheckout;
                AppSetting.Data checkoutData;
                Long emailRequired;
                // Email counts as required only when every settings step is non-null and
                // emailRequired equals 1; a null step or any other value makes it optional.
                boolean isEmailRequired = quickCheckout != null && (checkoutData = quickCheckout.getData()) != null
                        && (emailRequired = checkoutData.getEmailRequired()) != null && emailRequired.longValue() == 1L;
                // An invalid email only blocks the order when the store requires one.
                if (isEmailRequired) {
                    Context context = thisApply.getContext();
                    if (context != null) {
                        AppUtils.showToast(context, AppUtils.translate("incorrect_email", quickOrderDialog.getAppSettings().getMobileApp().getStrings()), 2);
                    }
                    return;
                }
            }
            // An invalid mobile number and an empty user name both fall through to the same
            // incorrect_mobile toast below.
            if (((MobileAuthBinding) quickOrderDialog.getBinding()).phoneInput.isValidMobile) {
                CharSequence userName = ((MobileAuthBinding) quickOrderDialog.getBinding()).tvUsername.getText();
                Intrinsics.checkNotNullExpressionValue(userName, "binding.tvUsername.text");
                if (userName.length() > 0) {
                    // One-element list holding the dialog's productId boxed as a Long.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(Long.valueOf(quickOrderDialog.productId));
                    // The mobile sent is the country key followed by the typed number as one
                    // string, so key 20 and number 1001234567 give 201001234567.
                    new ProductsRequests().request( 16, 0L, null, 0, null, null, 0, null, null,
                            ((MobileAuthBinding) quickOrderDialog.getBinding()).phoneInput.getCountryIso$app_automation_appRelease(),
                            ((MobileAuthBinding) quickOrderDialog.getBinding()).phoneInput.getCountryKey$app_automation_appRelease()
                                    + ((MobileAuthBinding) quickOrderDialog.getBinding()).phoneInput.getMobileNo(),
                            ((MobileAuthBinding) quickOrderDialog.getBinding()).emailInput.getEtInput().getText().toString(),
                            ((MobileAuthBinding) quickOrderDialog.getBinding()).tvUsername.getText().toString(),
                            arrayList, 0L, 0L)
                            .observe(quickOrderDialog.getViewLifecycleOwner(), new FragmentObserver2(quickOrderDialog, 2));
                    return;
                }
            }
            // Reached for a bad mobile number or an empty user name; the text is translated from
            // the app settings strings.
            Context mobileContext = thisApply.getContext();
            if (mobileContext != null) {
                AppUtils.showToast(mobileContext, AppUtils.translate("incorrect_mobile", quickOrderDialog.getAppSettings().getMobileApp().getStrings()), 2);
            }
            return;
        }
        // Reached only when the terms box is unchecked; this message comes from an Android string
        // resource, unlike the translated messages above.
        Context termsContext = thisApply.getContext();
        if (termsContext != null) {
            String string = quickOrderDialog.getString(R.string.please_accept_terms_and_condition);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pleas…cept_terms_and_condition)");
            AppUtils.showToast(termsContext, string, 2);
        }
    }
}
