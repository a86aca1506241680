/*
 * No-argument callback that asks the bound option bottom sheet to dismiss its options each time it
 * runs.
 */
package app.productdetails.callbacks

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment

class ProductOptionDismissAction(
    private val fragment: ProductOptionBottomSheetFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.dismissOptions()
    }
}
