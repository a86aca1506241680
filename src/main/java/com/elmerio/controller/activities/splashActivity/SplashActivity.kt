package com.elmerio.controller.activities.splashActivity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import app.di.Constants
import app.prefs.AppDataStorage
import app.prefs.CurrencyStorage
import app.prefs.LanguageStorage
import app.ui.observers.CheckoutSwitchObserver
import app.ui.observers.RouteSwitchObserver
import app.ui.observers.SplashBaseActivity
import app.ui.observers.SplashLottieListener
import app.ui.observers.SplashSwitchObserver
import app.databinding.SplashBinding
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.appPreview.SplashAppPreviewActivity
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.singleton.AppSettingsHolder
import com.google.gson.Gson
import com.nilecode.adelpharma.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher. It loads the store's schema, the translations of the current language and the
 * ads through the store's API and stores them under the preference keys the app reads, then opens
 * the store shell (theme "default") or the branch picking of a restaurant (theme "menu"). A
 * preview build first lets the user pick the store to preview.
 */
@AndroidEntryPoint
class SplashActivity : SplashBaseActivity<SplashBinding, SplashViewModel>() {

    companion object {
        @JvmField
        val classInit = 0
    }

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var supported: SchemaModel.Supported

    @Inject
    lateinit var settings: AppSetting

    private var wordsLoaded = false

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun createBinding(): SplashBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.activity_splash, null, false)

    override fun onViewReady() {
        if (Constants.IS_PREVIEW && AppSettingsHolder.instance.storeIdentifier == "YOUR_STORE_IDENTIFIER") {
            startActivity(Intent(this, SplashAppPreviewActivity::class.java))
            finish()
            return
        }
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        viewModel.splashType.value = appData.splashType
        binding.logoView.setImageResource(R.mipmap.ic_store_logo)
        if (appData.splashType == AppData.SplashType.json_animation) {
            binding.animationView.setFailureListener(SplashLottieListener(this))
            binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewModel.animationFinished = true
                    proceed()
                }
            })
            binding.animationView.setAnimation("splash.json")
            binding.animationView.playAnimation()
        } else {
            viewModel.animationFinished = true
        }

        viewModel.schema.observe(this, RouteSwitchObserver(0, this))
        viewModel.languageWords.observe(this, CheckoutSwitchObserver(0, this))
        viewModel.languageWords.observe(this) {
            languageWords = it
            // the loyalty screen's rows read the words from the holder
            AppSettingsHolder.instance.languageWords = it
            wordsLoaded = true
            proceed()
        }
        viewModel.ads.observe(this, SplashSwitchObserver(0, this))
        viewModel.loadSchema()
        viewModel.loadAds()
    }

    /**
     * Stores the loaded schema (or, when it could not be loaded, the stored one) and its parts,
     * then loads the translations of the current language: the stored one, else the schema's
     * default.
     */
    fun handleSchema(loaded: SchemaModel?) {
        val schema = loaded ?: AppDataStorage.getSchemaModel(this)
        AppDataStorage.saveSchemaModel(this, schema)
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        schema.appData?.let { editor.putString("app_data", Gson().toJson(it)) }
        schema.settings?.let { editor.putString("app_settings", Gson().toJson(it)) }
        editor.apply()
        appData = AppDataStorage.getAppData2(this)
        settings = AppDataStorage.getAppSettings(this)
        viewModel.splashType.value = appData.splashType

        supported = LanguageStorage.getLanguage(this)
        LanguageStorage.saveLanguage(this, supported)
        val isoCode = supported.isoCode ?: supported.code ?: AppSettingsHolder.instance.isoCode
        AppSettingsHolder.instance.isoCode = isoCode
        // A new process starts with the holder's default; the requests go in the stored currency.
        AppSettingsHolder.instance.currency = CurrencyStorage.getCurrency(this)
        // and the stored session's token: the branch picker, the first screen of the menu theme, asks with it.
        AppSettingsHolder.instance.token = com.onesignal.w1_2.o(this)
        viewModel.loadTranslations(isoCode, languageWords)
    }

    /**
     * Opens the first screen (the intro pages on the first start, when the schema has them) once the animation is over and the translations are stored. The
     * launch extras (a tapped notification) go on to it.
     */
    fun proceed() {
        if (!viewModel.animationFinished || !wordsLoaded || isFinishing) return
        val next = if (appData.themeType == AppData.ThemeType.menu) {
            Intent(this, BranchesActivity::class.java).putExtra("is_first_time", true)
        } else if (!appData.introImages.isNullOrEmpty() &&
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_first_time_142", true)) {
            Intent(this, IntroImagesActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
        intent.extras?.let { next.putExtras(it) }
        startActivity(next)
        finish()
    }
}
