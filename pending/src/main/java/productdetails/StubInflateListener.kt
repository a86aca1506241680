package productdetails

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.databinding.ProductRatingBinding2
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails

/**
 * Set on the product header's info stub (view_product_info): once it is inflated, its binding
 * shows the product (price, rating, serial number) in the screen's words.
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
        }
    }
}
