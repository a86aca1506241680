package app.restaurant

import app.api.ApiService
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel
import com.elmerio.model.appArchitecture.SchemaModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainRestaurantViewModel.patchCustomerLanguage(selectedLanguage: SchemaModel.Supported) {
    // Awaits completion and discards the result. Unlike fetchLanguageWords, this does not touch
    // visibleState.
    preferences.startDataSync(
        ApiService.storeApi().updateCustomerLanguage(selectedLanguage.isoCode.toString())
    ).await()
}

/**
 * The coroutine the restaurant screen launches when the language words change: it patches the
 * customer's language on the server. The third argument is the launch's completion, unused here.
 */
class LanguagePatcher(
    private val viewModel: MainRestaurantViewModel,
    private val selectedLanguage: SchemaModel.Supported,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.patchCustomerLanguage(selectedLanguage)
}
