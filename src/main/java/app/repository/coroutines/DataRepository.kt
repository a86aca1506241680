/*
 * Exposes store api requests as cold flows, so no request runs until a flow is collected. The
 * custom-categories flow hands its body to helpers built around this repository. The
 * payment-methods flow fetches raw JSON and emits it once, parsed into a map of method flags.
 */
package app.repository.coroutines

import kotlinx.coroutines.flow.flow
import app.api.StoreApi
import app.domain.BaseRepository

class DataRepository(val api: StoreApi) : BaseRepository() {
    fun customCategories() = flow(CustomCategoriesFlowContinuation(CustomCategoriesSuspendLambda(this)::invoke, this)::invoke)

    /** The store's payment methods (GET payment/methods): each method's name and whether it is on. */
    fun paymentMethods() = flow {
        val json = api.getPaymentMethods()
        // The anonymous TypeToken subclass keeps the nested generic type, which Gson needs to
        // build the HashMap.
        emit(
            com.google.gson.Gson().fromJson<com.elmerio.model.ResponseModel<HashMap<String, Boolean>>>(
                json,
                object : com.google.gson.reflect.TypeToken<com.elmerio.model.ResponseModel<HashMap<String, Boolean>>>() {}.type
            )
        )
    }
}
