package app.restaurant

import app.api.ApiService
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.appArchitecture.SchemaModel

suspend fun MainRestaurantViewModel.patchCustomerLanguage(selectedLanguage: SchemaModel.Supported) {
    // Awaits completion and discards the result. Unlike fetchLanguageWords, this does not touch
    // visibleState.
    preferences.startDataSync(
        ApiService.storeApi().updateCustomerLanguage(selectedLanguage.isoCode.toString())
    ).await()
}
