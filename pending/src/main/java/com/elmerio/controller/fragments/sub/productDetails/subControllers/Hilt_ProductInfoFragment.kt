package com.elmerio.controller.fragments.sub.productDetails.subControllers

import androidx.viewbinding.ViewBinding
import app.productdetails.async.ProductInfoCallback
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel

/**
 * What Hilt would generate for ProductInfoFragment: the fragment component injects it through
 * ProductInfoCallback (language words, the supported schema and the app settings).
 */
abstract class Hilt_ProductInfoFragment : NewBaseFragment<ViewBinding, ProductDetailsViewModel>() {
    override fun inject(component: Any) {
        (component as ProductInfoCallback).accept(this as ProductInfoFragment)
    }
}
