/*
 * Turns a click into one of four actions, picked by the integer type given at construction:
 * validating the registration form and asking RegisterUserViewModel to register the user,
 * refreshing the cart or releasing a loyalty prize, opening an image picker, or sending a neutral
 * reaction on an Intercom help article. The Fragment passed in is cast to the class each branch
 * expects, so the two constructor arguments must be chosen together. The listener keeps no state
 * of its own; it reads state from the fragment, its binding and its view model at the moment of
 * the click.
 */
package app.auth.callbacks;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserViewModel;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.AuthModel;
import com.elmerio.model.CartModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.enums.VerifiedMethod;

import kotlinx.coroutines.BuildersKt;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

import app.databinding.AuthRegisterBinding;

import app.cart.callbacks.RemoveExchangePointsCoroutine;

import app.view.util.LayoutUtils;

import analytics.FragmentActionListener;

import app.prefs.CartStorage;

import utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FormClickListener implements View.OnClickListener {
    /**
     * Host fragment, cast on each click to RegisterUserFragment, CartFragment,
     * ObsaVikBottomSheetFragment or ArticleFragment according to type; a mismatched pair throws
     * ClassCastException in onClick.
     */
    public final Fragment fragment;
    /**
     * Branch selector: 0 is registration, 1 is cart, 2 is image picking, and any other value
     * reaches the default Intercom branch.
     */
    public final int type;

    public FormClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Starts false and becomes true only when the first name is non-empty; both registration
        // paths then also require a non-empty last name.
        boolean isFilled = false;
        switch (type) {
            case 0:
                RegisterUserFragment registerUserFragment = (RegisterUserFragment) this.fragment;
                int registerDefaultValue = RegisterUserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerUserFragment, "this$0");
                AuthModel authModel = registerUserFragment.getAuthModel();
                if (authModel != null) {
                    TabContainer.AuthType authType = authModel.getAuthType();
                    TabContainer.AuthType authType2 = TabContainer.AuthType.Email;
                    // Email sign-up: the email is already held in authModel, so the form supplies
                    // the mobile number and registration is sent with VerifiedMethod.email.
                    if (authType == authType2) {
                        ((AuthRegisterBinding) registerUserFragment.getBinding()).mobileInput.getData$app_automation_appRelease();
                        String firstName = ((AuthRegisterBinding) registerUserFragment.getBinding()).firstNameInput.getText().toString();
                        String lastName = ((AuthRegisterBinding) registerUserFragment.getBinding()).lastNameInput.getText().toString();
                        String mobileNo = ((AuthRegisterBinding) registerUserFragment.getBinding()).mobileInput.getMobileNo();
                        // A null from any of the three reads ends the click silently, with no
                        // toast.
                        if (firstName != null && lastName != null && mobileNo != null) {
                            if (firstName.length() > 0) {
                                isFilled = true;
                            }
                            // For example, first name "Ann" with last name "" fails this test and
                            // shows the required_fields toast instead of registering.
                            if (isFilled && lastName.length() > 0) {
                                ((RegisterUserViewModel) registerUserFragment.getViewModel()).registerUser(registerUserFragment, mobileNo, authModel.getCountryCode(), authModel.getCountryKey(), authModel.getCode(), VerifiedMethod.email, authModel.getEmail(), firstName, lastName);
                                return;
                            }
                            FragmentActionListener fragmentActionListener = registerUserFragment.callback;
                            if (fragmentActionListener != null) {
                                fragmentActionListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, registerUserFragment.getLanguageWords().getCommon().getMessages().get("required_fields"));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Every other auth type: the mobile number comes from authModel and the email
                    // is read from the form, so registration is sent with VerifiedMethod.phone.
                    String firstName = ((AuthRegisterBinding) registerUserFragment.getBinding()).firstNameInput.getText().toString();
                    String lastName = ((AuthRegisterBinding) registerUserFragment.getBinding()).lastNameInput.getText().toString();
                    Editable text = ((AuthRegisterBinding) registerUserFragment.getBinding()).emailInput.getEtInput().getText();
                    // Null when the email field has no Editable; the check below then ends the
                    // click without any message.
                    String email = text != null ? text.toString() : null;
                    if (firstName != null && lastName != null && email != null) {
                        if (firstName.length() > 0) {
                            isFilled = true;
                        }
                        if (isFilled && lastName.length() > 0) {
                            // An email the field reports as not valid blocks registration only
                            // when the settings mark email as required; otherwise registration
                            // goes ahead with the value as typed.
                            if (!((AuthRegisterBinding) registerUserFragment.getBinding()).emailInput.isValid) {
                                AppSetting settings = registerUserFragment.appSetting;
                                if (settings == null) {
                                    // Throws when the fragment's appSetting was never assigned, so
                                    // the settings must be set before this button can be used.
                                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                                    throw null;
                                }
                                AppSetting.Auth auth = settings.getAuth();
                                // areEqual against Boolean.TRUE treats a null auth block or a null
                                // flag the same as false, letting registration continue.
                                if (Intrinsics.areEqual(auth != null ? auth.getEmailRequired() : null, Boolean.TRUE)) {
                                    FragmentActionListener fragmentActionListener2 = registerUserFragment.callback;
                                    if (fragmentActionListener2 != null) {
                                        fragmentActionListener2.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, registerUserFragment.getLanguageWords().getMobileApp().getStrings().get("incorrect_email"));
                                        return;
                                    }
                                    return;
                                }
                            }
                            ((RegisterUserViewModel) registerUserFragment.getViewModel()).registerUser(registerUserFragment, authModel.getMobile(), authModel.getCountryCode(), authModel.getCountryKey(), authModel.getCode(), VerifiedMethod.phone, email, firstName, lastName);
                            return;
                        }
                        FragmentActionListener fragmentActionListener3 = registerUserFragment.callback;
                        if (fragmentActionListener3 != null) {
                            fragmentActionListener3.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, registerUserFragment.getLanguageWords().getCommon().getMessages().get("required_fields"));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            case 1:
                CartFragment cartFragment = (CartFragment) this.fragment;
                int defaultPageIndex = CartFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CartModel cartModel = ((CardViewModel) cartFragment.getViewModel()).cart;
                // A cart with a coupon only triggers a refetch, even when it also carries a
                // loyalty prize, so the prize branch runs only when there is no coupon.
                if ((cartModel != null ? cartModel.getCoupon() : null) != null) {
                    CartFragment.fetchCart(cartFragment, 12);
                    return;
                }
                CartModel cartModel2 = ((CardViewModel) cartFragment.getViewModel()).cart;
                // The prize action needs the cart, its loyalty program and the prize all present;
                // if any is missing, the click does nothing.
                if (cartModel2 != null) {
                    CartModel.LoyaltyProgram loyaltyProgram = cartModel2.getLoyaltyProgram();
                    if (loyaltyProgram != null) {
                        CartModel.Prize prize = loyaltyProgram.getPrize();
                        if (prize != null) {
                            CartStorage.Instance.INSTANCE.getInstance();
                            Context requireContext = cartFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            GenerateCart cart = CartStorage.getCart(requireContext);
                            Long cartId = cart != null ? cart.getCartId() : null;
                            CardViewModel cardViewModel = (CardViewModel) cartFragment.getViewModel();
                            // The cart id comes from the locally stored cart rather than from the
                            // view model's cart; it falls back to 0 when nothing is stored, and a
                            // null prize id likewise becomes 0.
                            long cartIdValue = cartId != null ? cartId.longValue() : 0L;
                            Long prizeId = prize.getId();
                            long prizeIdValue = prizeId != null ? prizeId.longValue() : 0L;
                            // Runs in the view model's coroutine scope, so the work is tied to the
                            // view model rather than to this click, and onClick returns without
                            // waiting for it.
                            BuildersKt.launch(LayoutUtils.viewModelCoroutineScope(cardViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveExchangePointsCoroutine(cardViewModel, cartIdValue, prizeIdValue, null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            case 2:
                ObsaVikBottomSheetFragment obsaVikBottomSheetFragment = (ObsaVikBottomSheetFragment) this.fragment;
                int giftDefaultValue = ObsaVikBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obsaVikBottomSheetFragment, "this$0");
                // The chosen image comes back through the fragment's pickImageLauncher, not
                // through this listener.
                obsaVikBottomSheetFragment.pickImageLauncher.launch(AppUtils.getImagePickerIntent());
                return;

            default:
                // Fetches the ArticleViewModel scoped to the ArticleFragment through a
                // ViewModelProvider, so it reaches the same instance the fragment uses.
                new androidx.lifecycle.ViewModelProvider((ArticleFragment) this.fragment).get(io.intercom.android.sdk.helpcenter.articles.ArticleViewModel.class).neutralReactionTapped();
                return;
        }
    }
}
