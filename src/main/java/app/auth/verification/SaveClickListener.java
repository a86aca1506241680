/*
 * Handles a save click for one of two fragments, chosen by the type given at construction. Type 0
 * hands the pin view's text to the verification code fragment's onCodeEntered. Any other type
 * reads the name and message inputs of a restaurant profile fragment and trims them. It calls
 * updateProfile only when both are non-empty, passing the fragment's current photo path and image
 * file.
 */
package app.auth.verification;

import android.view.View;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.restaurant.profile.RestaurantProfileFragment;

import kotlin.text.StringsKt;

import app.databinding.ContactFormBinding;
import app.databinding.VerificationCodeBinding;

public final class SaveClickListener implements View.OnClickListener {
    // Selects which fragment this listener serves: 0 verification code, else restaurant profile.
    public final int type;
    public final NewBaseFragment fragment;

    /**
     * The fragment must match the type, because onClick casts it without checking.
     */
    public SaveClickListener(NewBaseFragment newBaseFragment, int type) {
        this.type = type;
        this.fragment = newBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        NewBaseFragment newBaseFragment = this.fragment;
        switch (type) {
            case 0:
                VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) newBaseFragment;
                int verificationIndex = VerificationCodeFragment.DEFAULT_INDEX;
                verificationCodeFragment.onCodeEntered(String.valueOf(((VerificationCodeBinding) verificationCodeFragment.getBinding()).pinView.getText()));
                return;
            default:
                RestaurantProfileFragment restaurantProfileFragment = (RestaurantProfileFragment) newBaseFragment;
                int profileIndex = RestaurantProfileFragment.DEFAULT_INDEX;
                // Trimming makes whitespace-only input count as empty; for example, "  " becomes
                // "" and blocks the update.
                String name = StringsKt.trim(((ContactFormBinding) restaurantProfileFragment.getBinding()).nameInput.getText().toString()).toString();
                String message = StringsKt.trim(((ContactFormBinding) restaurantProfileFragment.getBinding()).messageInput.getText().toString()).toString();
                if ((name.length() > 0) && (message.length() > 0)) {
                    restaurantProfileFragment.updateProfile(2, name, message, restaurantProfileFragment.photoPath, restaurantProfileFragment.imageFile);
                    return;
                }
                // If either field is empty, nothing is sent and the click has no visible effect
                // here.
                return;
        }
    }
}
