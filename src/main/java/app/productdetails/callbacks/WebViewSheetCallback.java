/*
 * Callback contract with one method, bindSheet, that is handed a WebViewBottomSheetFragment.
 */
package app.productdetails.callbacks;

import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;

public interface WebViewSheetCallback {
    void bindSheet(WebViewBottomSheetFragment sheet);
}
