/*
 * Declares a callback that receives the CartItemView whose cart entry changed.
 */
package app.cart.ui;

public interface CartCallback {

    void onCartUpdated(CartItemView cartItemView);
}
