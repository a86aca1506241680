package com.elmerio.controller.activities

import android.content.Intent
import app.databinding.ActivityBranchesBinding
import com.elmerio.bases.BaseActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R
import com.onesignal.h1_2
import dagger.hilt.android.AndroidEntryPoint
import maps.MapCallback
import utils.AppUtils
import javax.inject.Inject

/**
 * A restaurant's first screen: the customer picks a branch (or a delivery address) in
 * RestaurantBranchesFragment (the first screen of its navigation host, before the address map),
 * which then opens the restaurant shell and finishes this screen.
 */
@AndroidEntryPoint
class BranchesActivity : BaseActivity<ActivityBranchesBinding, BaseViewModel>() {

    @Inject
    lateinit var appData: AppData

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): ActivityBranchesBinding = ActivityBranchesBinding.inflate(layoutInflater)

    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as MapCallback).injectBranchesActivity(this)
        }
    }

    override fun onViewReady() {
        // The branch picked here is assigned to the stored cart, so the cart is checked (or made) first.
        h1_2.g(this)
        // The branches open first; adding an address navigates to the map within the same host.
        if (supportFragmentManager.findFragmentById(R.id.branches_container) == null) {
            val host = NavHostFragment.create(R.navigation.branches)
            supportFragmentManager.beginTransaction()
                .replace(R.id.branches_container, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    override fun onFragmentAction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        when (fragmentFunctionType) {
            FragmentFunctionType.Finish -> finish()
            // A guest's "add a new address" asks for a sign-in first.
            FragmentFunctionType.OpenAuthActivity -> startActivityForResult(
                Intent(this, AuthenticationActivity::class.java),
                MainRestaurantActivity.SIGN_IN_REQUEST
            )
            // A branch's phone and WhatsApp in its details sheet open as the restaurant shell opens links.
            FragmentFunctionType.OpenExternalURL -> AppUtils.openExternalUrl(this, data as? String)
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
