/*
 * Single-method callback that receives a ProductOptionSheet item from its caller.
 */
package app.product.options;

public interface OptionItemCallback {
    void onOptionItem(ProductOptionSheet item);
}
