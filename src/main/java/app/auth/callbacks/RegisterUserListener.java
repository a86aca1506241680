/*
 * Callback interface that hands a RegisterUserFragment to its single method.
 */
package app.auth.callbacks;

import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;

public interface RegisterUserListener {
    void onRegisterFragment(RegisterUserFragment registerUserFragment);
}
