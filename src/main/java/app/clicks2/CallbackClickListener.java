/*
 * Routes a click by the kind fixed at construction. Kind 0 casts target to a sign-in fragment and
 * opens social login with extra as the slug. Any other kind casts target to a prize adapter and
 * passes extra, a prize item, to the adapter's click callback.
 */
package app.clicks2;

import android.view.View;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.model.LoyaltyProgram;

import app.loyaltyprizes.LoyaltyPrizeAdapter;
import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public CallbackClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: // google sign-in
                SignInFragment f = (SignInFragment) target;
                String slug = (String) extra;
                f.openSocialLogin(slug);
                return;
            // Every kind other than 0 lands here. A null callback means the prize click is dropped
            // silently.
            default: // prize click
                LoyaltyPrizeAdapter f1 = (LoyaltyPrizeAdapter) target;
                LoyaltyProgram.PrizeItem row = (LoyaltyProgram.PrizeItem) extra;
                Function1 cb = f1.onPrizeClick;
                if (cb != null) {
                    cb.invoke(row);
                }
        }
    }
}
