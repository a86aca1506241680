package com.elmerio.controller.activities.appPreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import kotlinx.coroutines.launch
import utils.NetworkUtils

/**
 * The preview's store picking: a scanned store identifier becomes the Store-Identifier the
 * requests carry, and is kept only if the store's schema loads with it.
 */
class AppPreviewQRCodeViewModel(private val networkUtils: NetworkUtils) : BaseViewModel() {

    val storeSelected = MutableLiveData<Boolean>()

    fun selectStore(identifier: String) {
        val settings = AppSettingsHolder.instance
        val previous = settings.storeIdentifier
        settings.storeIdentifier = identifier
        viewModelScope.launch {
            loadingState.value = true
            val result = networkUtils.startDataSync(ApiService.storeApi().getAppSchema()).await()
            loadingState.value = false
            if (result.getOrNull()?.data != null) {
                storeSelected.value = true
            } else {
                settings.storeIdentifier = previous
                messageData.value = result.exceptionOrNull()?.message
                storeSelected.value = false
            }
        }
    }
}
