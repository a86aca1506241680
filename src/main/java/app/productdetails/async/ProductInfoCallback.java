/*
 * Callback type that takes a ProductInfoFragment.
 */
package app.productdetails.async;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;

public interface ProductInfoCallback {
    void accept(ProductInfoFragment productInfoFragment);
}
