package app.settings.tasks

import app.api.ApiService
import errors.ErrorHandler
import com.elmerio.controller.fragments.main.settings.SettingsViewModel
import com.elmerio.model.appArchitecture.SchemaModel

/**
 * Fetches the language words by the given [SchemaModel.Supported].
 * @param supported The [SchemaModel.Supported] to get the language words.
 */
suspend fun SettingsViewModel.fetchLanguageWords(supported: SchemaModel.Supported) {
    loadingState.postValue(true)

    repository.startDataSync(ApiService.storeApi().getTranslations(supported.isoCode.toString())).await()
        .onSuccess { words ->
            if (words != null) {
                // The selected schema changes only when words arrive; a null body or a failure
                // keeps the previous selection.
                selectedSchema = supported
                languageWords.postValue(words)
            }
        }
        .onFailure { error -> ErrorHandler.handle(repository, error as Exception, messageData) }

    // Loading is cleared whatever the outcome.
    loadingState.postValue(false)
}
