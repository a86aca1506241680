package update

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts the store's immediate update flow when the store offers a newer version that may be
 * installed that way; otherwise does nothing.
 */
class UpdateInfoListener(
    private val helper: InAppUpdateHelper,
    private val manager: AppUpdateManager,
    task: Task<AppUpdateInfo>
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, helper.activity, helper.requestCode)
        }
    }
}
