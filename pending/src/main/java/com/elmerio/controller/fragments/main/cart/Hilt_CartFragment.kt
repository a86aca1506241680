package com.elmerio.controller.fragments.main.cart

import androidx.viewbinding.ViewBinding
import app.cart.callbacks.CartCallback
import com.elmerio.bases.NewBaseFragment

/** What Hilt would generate for CartFragment: the fragment component injects it through CartCallback. */
abstract class Hilt_CartFragment : NewBaseFragment<ViewBinding, CardViewModel>() {
    override fun inject(component: Any) {
        (component as CartCallback).onCartChanged(this as CartFragment)
    }
}
