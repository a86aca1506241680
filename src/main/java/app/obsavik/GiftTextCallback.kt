/*
 * Receives a gift text item and passes its text to the fragment's setGiftText, using an empty
 * string when the text is null.
 */
package app.obsavik

import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment
import com.elmerio.model.components.ProductDetails

class GiftTextCallback(val fragment: ObsaVikBottomSheetFragment) : (ProductDetails.GiftIText) -> Unit  {
    override fun invoke(text: ProductDetails.GiftIText) {
        val s = text.text ?: ""
        fragment.setGiftText(s)
    }
}
