package com.elmerio.controller.fragments.restaurant.menu

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseActivity
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R

/**
 * The restaurant's cart, opened from the menu's cart icon and bar: it hosts the cart screen. It
 * always answers RESULT_OK, so the menu reloads the cart the user may have changed.
 */
class RestaurantCartActivity : BaseActivity<ViewBinding, BaseViewModel>() {

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): ViewBinding {
        val container = FrameLayout(this).apply { id = R.id.restaurant_cart_container }
        return ViewBinding { container }
    }

    override fun onViewReady() {
        setResult(Activity.RESULT_OK)
        if (supportFragmentManager.findFragmentById(R.id.restaurant_cart_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.restaurant_cart_container, CartFragment()).commit()
        }
    }

    /** A guest's "complete order" asks for a sign-in, as the restaurant shell does. */
    override fun onFragmentAction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        if (fragmentFunctionType == FragmentFunctionType.OpenAuthActivity) {
            startActivityForResult(Intent(this, AuthenticationActivity::class.java), MainRestaurantActivity.SIGN_IN_REQUEST)
        }
    }
}
