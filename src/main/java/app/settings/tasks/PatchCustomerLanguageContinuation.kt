package app.settings.tasks

import app.api.ApiService
import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.appArchitecture.SchemaModel

/**
 * Sends the language's iso code to the api to change the customer's language.
 * @param supported Represents the [SchemaModel.Supported] to patch it.
 */
suspend fun SettingsViewModel.patchCustomerLanguageAsync(supported: SchemaModel.Supported) {
    // Suspends until the request completes; the result is discarded and loading state is left
    // untouched.
    repository.startDataSync(ApiService.storeApi().updateCustomerLanguage(supported.isoCode.toString()))
        .await()
}
