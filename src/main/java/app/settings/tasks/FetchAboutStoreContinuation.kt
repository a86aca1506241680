/*
 * Loads the store's about entries, drops those with empty item lists, and publishes the rest to
 * aboutItems and the adapter. loadingState stays true until the request succeeds or fails.
 */
package app.settings.tasks

import app.api.ApiService
import errors.ErrorHandler
import com.elmerio.controller.fragments.main.settings.SettingsViewModel

/***
 * Fetch list of about store
 */
suspend fun SettingsViewModel.fetchAboutStore() {
    loadingState.postValue(true)
    repository.startDataSync(ApiService.storeApi().getStoreAbout()).await()
        .onSuccess { response ->
            val list = response?.data ?: ArrayList()
            list.removeAll(AboutEmptyPredicate)
            aboutItems.postValue(list)
            adapter.updateItems(list)
        }
        .onFailure { error ->
            ErrorHandler.handle(repository, error as Exception, messageData)
        }
    loadingState.postValue(false)
}
