package com.elmerio.controller.activities

import androidx.databinding.DataBindingUtil
import app.databinding.AppBarBindingBase
import com.elmerio.bases.BaseActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import com.nilecode.adelpharma.R
import com.onesignal.h1_2
import com.onesignal.w1_2
import dagger.hilt.android.AndroidEntryPoint
import maps.MapListener
import utils.AppUtils
import javax.inject.Inject

/**
 * Hosts sign-in, verification and registration (the auth_nav graph). When a screen finishes the
 * flow, the result is RESULT_OK if the customer now holds a token, RESULT_CANCELED if they left as
 * a guest; the callers (startActivityForResult with code 100) refresh the profile and cart on OK.
 */
@AndroidEntryPoint
class AuthenticationActivity : BaseActivity<AppBarBindingBase, BaseViewModel>() {

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var settings: AppSetting

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): AppBarBindingBase =
        DataBindingUtil.inflate(layoutInflater, R.layout.activity_authentication, null, false)

    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as MapListener).injectAuthenticationActivity(this)
        }
    }

    override fun onViewReady() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
    }

    override fun onFragmentAction(fragmentFunctionType: FragmentFunctionType, data: Any?) {
        when (fragmentFunctionType) {
            FragmentFunctionType.SetTitle -> binding.tvTile.text = data.toString()
            FragmentFunctionType.ShowElmerioSuccessToast -> (data as? String)?.let { AppUtils.showToast(this, it, 1) }
            FragmentFunctionType.ShowElmerioFailedToast -> h1_2.x(
                this,
                (data as? String) ?: AppUtils.getWord("error_occurred", languageWords.common.errors),
                2
            )
            FragmentFunctionType.Finish -> {
                setResult(if (w1_2.o(this) != null) RESULT_OK else RESULT_CANCELED)
                finish()
            }
            else -> {}
        }
    }
}
