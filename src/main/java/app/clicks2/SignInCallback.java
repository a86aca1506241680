/*
 * Declares one callback that receives a sign-in fragment to act on.
 */
package app.clicks2;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;

public interface SignInCallback {
    void handleSignIn(SignInFragment fragment);
}
