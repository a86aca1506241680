package app.repo

import androidx.lifecycle.LiveDataScope
import app.network.Resource

class StoreAboutMakeRequestCoroutine(private val requestType: Int,
                                  private val repository: CartListRequests,
                                 ) {
    /**
     * Emits loading, then the result when it is not null, then the closing state, always in that
     * order.
     */
    suspend operator fun invoke(liveData: LiveDataScope<Resource<Any>>) {
        //Set Loading State
        liveData.emit(Resource.loading(requestType))

        //The result of the request
        CartListRequests.fetchCartList(requestType, repository)?.let{
            liveData.emit(it)
        }

        //Emit the closing state
        liveData.emit(Resource.finished(requestType))
    }
}
