/*
 * Handles an upload response by posting its message when one is present, then posting true to
 * uploadStatus whether or not a message came.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.UploadImageViewModel
import com.elmerio.model.ResponseModel

class UploadResponseHandler(
    private val viewModel: UploadImageViewModel
) : Function1<ResponseModel<*>, Unit> {

    override fun invoke(response: ResponseModel<*>) {
        val message = response.message
        if (message != null) {
            viewModel.messageData.postValue(message)
        }
        viewModel.uploadStatus.postValue(true)
    }
}
