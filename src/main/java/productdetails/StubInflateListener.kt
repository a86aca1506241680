package productdetails

import android.graphics.Paint
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.databinding.ProductRatingBinding2
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails

/**
 * Set on the product header's info stub (view_product_info): once it is inflated, its binding
 * shows the product (price, rating, remaining and sold counts) in the screen's words.
 */
class StubInflateListener(
    private val fragment: ProductInfoFragment,
    private val productDetails: ProductDetails
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View) {
        DataBindingUtil.bind<ProductRatingBinding2>(inflated)?.apply {
            lifecycleOwner = fragment.viewLifecycleOwner
            setLanguageWords(fragment.languageWords)
            setProductDetails(productDetails)
            // The price as the product cells show it: a special price, with the regular one
            // struck through beside it, or else the regular price alone.
            val special = productDetails.hasSpecialPrice == true
            priceView.text = (if (special) productDetails.salePrice else productDetails.regularPrice)?.formatWithCheck()
            reviewCount.paintFlags = reviewCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            reviewCount.text = if (special) productDetails.regularPrice?.formatWithCheck() else null
            c_2.t(reviewCount, !special)
        }
    }
}
