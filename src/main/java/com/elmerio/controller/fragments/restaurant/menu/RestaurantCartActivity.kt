package com.elmerio.controller.fragments.restaurant.menu

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.prefs.CartStorage
import com.elmerio.bases.BaseActivity
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R
import com.onesignal.h1_2
import utils.AppUtils

/**
 * The restaurant's cart, opened from the menu's cart icon and bar: it hosts the cart screen in the
 * cart's navigation graph, so a placed order opens its details here. It always answers RESULT_OK,
 * so the menu reloads the cart the user may have changed.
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
            val host = NavHostFragment.create(R.navigation.cart_nav)
            supportFragmentManager.beginTransaction()
                .replace(R.id.restaurant_cart_container, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    /** The cart's requests of its host, as the restaurant shell answers them. */
    override fun onFragmentAction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        when (fragmentFunctionType) {
            // A guest's "complete order" asks for a sign-in.
            FragmentFunctionType.OpenAuthActivity ->
                startActivityForResult(Intent(this, AuthenticationActivity::class.java), MainRestaurantActivity.SIGN_IN_REQUEST)
            // The paid cart is dropped and a new one made, so the menu goes on with an empty cart.
            FragmentFunctionType.UserFinishPayment -> {
                CartStorage.clearCart(this)
                h1_2.g(this)
            }
            FragmentFunctionType.ShowElmerioSuccessToast -> (data as? String)?.let { AppUtils.showToast(this, it, 1) }
            FragmentFunctionType.ShowElmerioFailedToast -> h1_2.x(
                this,
                (data as? String) ?: AppUtils.getWord("error_occurred", languageWords.common.errors),
                2
            )
            else -> {}
        }
    }
}
