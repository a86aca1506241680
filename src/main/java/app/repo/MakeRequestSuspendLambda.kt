/*
 * Bundles the arguments of a cart request. When invoked, it passes them to
 * CartRequests.handleRequest inside a LiveData scope and brackets the result with loading and
 * finished states tagged with REQUEST_CODE.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network.Resource
import com.elmerio.model.SelectedOption
import java.io.File

class  MakeRequestSuspendLambda(
    private val REQUEST_CODE: Int,
    private val mParam: Int,
    private val id: Long,
    private val code_id: Long,
    private val requests: CartRequests,
    private val bitmap: File,
    private val mBody:  Any?,
    private val coupon:  String,
    private val note: String?,
    private val country: String?,
    private val mOptions: ArrayList<SelectedOption>?,
    private val isDelete: Boolean
) {
     suspend fun invoke(flowCollector: LiveDataScope<Resource<*>?>) {
        flowCollector.emit(Resource.Factory.loading(REQUEST_CODE))
        val makeRequest = CartRequests.handleRequest(REQUEST_CODE,mParam,id,code_id,requests,bitmap,mBody,coupon,note,country,mOptions,isDelete)
        // A null result emits nothing in between, so observers see only the loading and finished
        // states.
        if (makeRequest != null) {
            flowCollector.emit(makeRequest)
        }
        flowCollector.emit(Resource.finished(REQUEST_CODE))
    }
}
