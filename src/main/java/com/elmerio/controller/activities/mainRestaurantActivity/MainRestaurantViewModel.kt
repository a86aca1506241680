/*
 * Holds the restaurant screen's shared state: an optional supported schema assigned from outside,
 * a single-delivery event carrying the language words, and a request helper that hands a flow and
 * its start, collect, error and complete handlers unchanged to the base class's launchFlow.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.utils.BaseViewModel
import analytics.SingleLiveEvent
import utils.NetworkUtils
import app.repository.coroutines.AuthRepository

class MainRestaurantViewModel(
    val repository: AuthRepository,
    val preferences: NetworkUtils
) : BaseViewModel() {

    @JvmField
    var supported: SchemaModel.Supported? = null
    val languageWords = SingleLiveEvent<LanguageWords>()

    /** Runs a request's flow with its loading, result, error and end handlers. */
    fun <T> request(
        flow: kotlinx.coroutines.flow.Flow<T>,
        onStart: () -> Unit,
        collector: (t: T) -> Unit,
        onError: suspend (e: com.elmerio.api.requestConfiguration.ApplicationError) -> Unit,
        onComplete: () -> Unit
    ) = launchFlow(flow, onStart, collector, onError, onComplete)
}
