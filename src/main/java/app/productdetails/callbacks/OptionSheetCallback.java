/*
 * Callback contract that receives a ProductOptionBottomSheetFragment through its single bindSheet
 * method.
 */
package app.productdetails.callbacks;

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;

public interface OptionSheetCallback {
    void bindSheet(ProductOptionBottomSheetFragment sheet);
}
