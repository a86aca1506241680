package com.elmerio.controller.activities.splashActivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.elmerio.model.AdModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import utils.NetworkUtils

/**
 * Loads what the app needs before its first screen: the store's schema, the translations of the
 * current language and the ads. A failed schema load gives null, so the splash goes on with the
 * stored (or bundled) schema.
 */
class SplashViewModel(private val networkUtils: NetworkUtils) : BaseViewModel() {

    /** Read by the splash binding: the image or the animation shows, on this background. */
    @JvmField
    val splashType = MutableLiveData<AppData.SplashType>()

    @JvmField
    val backgroundColor = MutableLiveData<Int>()

    /** Set when the splash animation has ended or failed; routing waits for it. */
    @JvmField
    var animationFinished = false

    val schema = MutableLiveData<SchemaModel?>()
    val languageWords = MutableLiveData<LanguageWords>()
    val ads = MutableLiveData<ArrayList<AdModel>>()

    fun loadSchema() {
        viewModelScope.launch {
            val result = networkUtils.startDataSync(ApiService.storeApi().getAppSchema()).await()
            schema.value = result.getOrNull()?.data
        }
    }

    /** A failed load leaves the stored words in place and still lets the splash go on. */
    fun loadTranslations(isoCode: String, stored: LanguageWords) {
        viewModelScope.launch {
            val result = networkUtils.startDataSync(ApiService.storeApi().getTranslations(isoCode)).await()
            languageWords.value = result.getOrNull() ?: stored
        }
    }

    fun loadAds() {
        viewModelScope.launch {
            val result = networkUtils.startDataSync(ApiService.storeApi().getAdvertisements()).await()
            result.getOrNull()?.data?.let { ads.value = it }
        }
    }
}
