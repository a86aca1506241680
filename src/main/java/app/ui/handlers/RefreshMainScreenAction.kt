/*
 * Calls AppUtils.refresh on the activity, then asks the activity to request camera permission, in
 * that order.
 */
package app.ui.handlers

import utils.AppUtils
import com.elmerio.controller.activities.mainActivity.MainActivity

class RefreshMainScreenAction(
    private val activity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        AppUtils.refresh(activity)
        activity.requestCameraPermission()
    }
}
