/*
 * Intercom status callback that does nothing on success and, on failure, logs the Android SDK id
 * and app id from the given IntercomModel; the IntercomError itself is not logged.
 */
package app.ui.handlers

import logging.Logger2
import com.elmerio.model.AppSetting
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

internal class IntercomFailureCallback(
    private val model: AppSetting.IntercomModel
) : IntercomStatusCallback {

    override fun onSuccess() = Unit

    override fun onFailure(intercomError: IntercomError) {
        Logger2.log(
            "onFailure initIntercom sdkID ${model.androidSdkId},appId ${model.appId}"
        )
    }
}
