package productdetails

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.databinding.ProductDetailsBindingBase
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails

/**
 * Set on the product header's description stub (view_description_product_details): once it is
 * inflated, its binding shows the product's description, weight and size table, options and tags
 * in the screen's words.
 */
class ProductAdditionalInformationCardInflateListener(
    private val fragment: ProductInfoFragment,
    private val productDetails: ProductDetails
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View) {
        DataBindingUtil.bind<ProductDetailsBindingBase>(inflated)?.apply {
            lifecycleOwner = fragment.viewLifecycleOwner
            setWords(fragment.languageWords)
            setProduct(productDetails)
        }
    }
}
