package app.cart.ui;

/** The view component's injector for CartItemView's fields. */
public interface CartViewCallback {
    void injectCartItemView(CartItemView view);
}
