/*
 * Routes a click by kind to sign-in, category, loyalty-point, notify-me or search-result handling.
 * Most cases forward extra, or a value taken from it, to a callback held by the other object, and
 * skip the call when that callback is null. Kind 3 carries its own logic. It validates the email
 * input and then the mobile input of a notify-me sheet and shows a localized toast on the first
 * failure. Otherwise it sends a product request whose result is observed against the sheet's view
 * lifecycle.
 */
package app.clicks2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment;
import com.elmerio.model.CustomCategoriesModel;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.model.components.Product;
import com.elmerio.widgets.ElmerioButtonView;

import java.util.HashMap;

import app.databinding.AuthBinding;

import app.adapters2.BaseCategoryViewHolder;
import app.loyalty2.LoyaltyPointsAdapter;
import kotlin.jvm.functions.Function1;
import app.repo.ProductsRequests;
import app.productdetails.callbacks.FragmentEventObserver;
import productsearch.SearchResultsAdapter;

import utils.AppUtils;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public DispatchClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View rootView) {
        switch (kind) {
            case 0: // apple sign-in
                SignInFragment host = (SignInFragment) target;
                String slot = (String) extra;
                host.openSocialLogin(slot);
                return;
            case 1: // adapter row click
                // In this case the roles are reversed from the other cases: target is the data row
                // and extra is the view holder.
                CustomCategoriesModel.CustomCategory row =
                        (CustomCategoriesModel.CustomCategory) target;
                BaseCategoryViewHolder self = (BaseCategoryViewHolder) extra;
                CustomCategoriesModel.CategorySettings cfg = row.getSettings();
                // Rows without settings are not reported, and the callback receives the settings
                // object rather than the row.
                if (cfg != null) {
                    Function1 cb = self.getOnItemClick();
                    if (cb != null) {
                        cb.invoke(cfg);
                    }
                }
                return;
            case 2: // loyalty point click
                LoyaltyPointsAdapter owner = (LoyaltyPointsAdapter) target;
                LoyaltyProgram.Point pt = (LoyaltyProgram.Point) extra;
                Function1 redeem = owner.onPointClick;
                if (redeem != null) {
                    redeem.invoke(pt);
                }
                return;
            case 3: // notify-me submit
                NotifyMeBottomSheetFragment dialog = (NotifyMeBottomSheetFragment) target;
                View btn = (ElmerioButtonView) extra;
                // Email is checked before mobile, so when both fail only the email message shows.
                // An invalid field that is not required is not an error; for example, a bad email
                // with emailRequired false moves on to the mobile check.
                if (!((AuthBinding) dialog.getBinding()).emailInput.isValid &&
                        dialog.getEmailRequired()) {
                    Context c = btn.getContext();
                    if (c != null) {
                        // The message is looked up in the loaded language strings; a missing key
                        // gives a null message.
                        String err = (String) ((HashMap) dialog.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email");
                        AppUtils.showToast(c, err, 2);
                    }
                    // Returning here stops submission on a validation error.
                    return;
                } else if (!((AuthBinding) dialog.getBinding()).mobileInput.isValidMobile &&
                        dialog.getMobileRequired()) {
                    Context c = btn.getContext();
                    if (c != null) {
                        String err = (String) ((HashMap) dialog.getLanguageWords().getMobileApp().getStrings()).get("incorrect_mobile");
                        AppUtils.showToast(c, err, 2);
                    }
                    return;
                } else {
                    // The keyboard is hidden only while the sheet is still attached to an
                    // activity.
                    FragmentActivity hostActivity = dialog.getActivity();
                    if (hostActivity != null) {
                        AppUtils.hideKeyboard(hostActivity);
                    }
                    long id = dialog.getProductId();
                    String iso = ((AuthBinding) dialog.getBinding()).mobileInput.getCountryIso$app_automation_appRelease();
                    String mobile = ((AuthBinding) dialog.getBinding()).mobileInput.getMobileNo();
                    String email = ((AuthBinding) dialog.getBinding()).emailInput.getEtInput().getText().toString();
                    long skuId = dialog.getOptionId();
                    // The product id, country ISO, mobile number, email and option id are passed
                    // by position. The other slots get null, zero or an empty string.
                    new ProductsRequests().request(
                            14, id, null, 0, null, null, 0, null, "", iso, mobile, email,
                            null, null, 0L, skuId)
                            .observe(
                                    dialog.getViewLifecycleOwner(),
                                    new FragmentEventObserver(dialog, 0));
                }
                return;
            default: // adapter product click
                // The default branch catches every kind above 3, not just 4.
                Product product = (Product) extra;
                SearchResultsAdapter parent = (SearchResultsAdapter) target;
                Function1 tap = parent.onProductClick;
                if (tap != null) {
                    tap.invoke(product);
                }
        }
    }
}
