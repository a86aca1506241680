package productdetails

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.productdetails.async.DescriptionLayoutCoroutine
import app.databinding.ProductDetailsBindingBase
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails
import kotlinx.coroutines.launch

/**
 * Set on the product header's description stub (view_description_product_details): once it is
 * inflated, its binding shows the product's description, weight and size table, options and tags
 * in the screen's words, is handed to the fragment, and the description is laid into its web view.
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
            // the layout listener and the description's web view read it from the fragment
            fragment.productInfoBinding = this
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            DescriptionLayoutCoroutine(fragment, productDetails.description ?: "").run()
        }
    }
}
