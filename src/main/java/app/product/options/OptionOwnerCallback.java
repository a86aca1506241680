/*
 * Single-method callback that receives a ProductOptionView instance from its caller.
 */
package app.product.options;

public interface OptionOwnerCallback {
    void onOwnerReady(ProductOptionView productOptionView);
}
