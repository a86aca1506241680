/*
 * Declares one method, onCartChanged, for implementers to run with a CartFragment.
 */
package app.cart.callbacks;

import com.elmerio.controller.fragments.main.cart.CartFragment;

public interface CartCallback {
    void onCartChanged(CartFragment fragment);
}
