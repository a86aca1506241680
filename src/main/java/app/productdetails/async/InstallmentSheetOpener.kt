/*
 * Shows the installments bottom sheet for one chosen installment plan. The plan is passed as JSON
 * in the sheet's arguments, and the sheet is shown through the parent fragment manager under a
 * fixed tag.
 */
package app.productdetails.async

import android.os.Bundle
import com.elmerio.controller.fragments.sub.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import utils.AppUtils

class InstallmentSheetOpener(
    private val fragment: ProductInfoFragment
) : Function1<ProductDetails.ServicesBlocks.Installment, Unit> {

    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        val bottomSheetFragment = InstallmentsBottomSheetFragment()
        val bundle = Bundle()
        // The plan is serialized to JSON so it can travel in the Bundle as a plain string under
        // the key "installments".
        bundle.putString("installments", AppUtils.toJson(installment))
        bottomSheetFragment.arguments = bundle

        bottomSheetFragment.show(
            fragment.parentFragmentManager,
            "InstallmentsBottomSheetFragment"
        )
    }
}
