/*
 * Loads the translations for a chosen language while visibleState is true. On success with a
 * value, it records the language and posts the words; on failure, it hands the exception to
 * ErrorHandler.
 */
package app.restaurant

import errors.ErrorHandler
import app.api.ApiService
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.appArchitecture.SchemaModel

suspend fun MainRestaurantViewModel.fetchLanguageWords(selectedLanguage: SchemaModel.Supported) {
    visibleState.postValue(true)
    val result = preferences.startDataSync(
        ApiService.storeApi().getTranslations(selectedLanguage.isoCode.toString())
    ).await()
    if (result.isSuccess) {
        result.getOrNull()?.let { languageWords ->
            this.supported = selectedLanguage
            this.languageWords.postValue(languageWords)

        }
    }
    result.exceptionOrNull()?.let { exception ->
        ErrorHandler.handle(preferences, exception as Exception, messageData)
    }
    // Reached after either branch, so visibleState returns to false whether the request succeeded
    // or failed.
    visibleState.postValue(false)
}
