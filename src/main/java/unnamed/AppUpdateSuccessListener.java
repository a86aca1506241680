/*
 * Runs when the task for app update info succeeds. Based on that info's availability and allowed
 * update types, it starts a type 1 update flow, a type 0 flow watched by an InstallStateListener,
 * or neither. For type 0 it shares the static InstallListenerHolder.listener slot with
 * InstallStateListener, which later unregisters whatever listener that slot holds. Both flows
 * start from the helper's activity.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import update.InAppUpdateHelper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateSuccessListener implements OnSuccessListener {

    public final InAppUpdateHelper owner;
    public final AppUpdateManager appUpdateManager;
    public final Task appUpdateInfoTask;

    public AppUpdateSuccessListener(InAppUpdateHelper owner, AppUpdateManager appUpdateManager, Task appUpdateInfoTask) {
        this.owner = owner;
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfoTask = appUpdateInfoTask;
    }

    @Override
    public final void onSuccess(Object obj) {
        InAppUpdateHelper this$0 = this.owner;
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        Task appUpdateInfoTask = this.appUpdateInfoTask;
        // Each captured value throws here if null, before the task result is read.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        Intrinsics.checkNotNullParameter(appUpdateInfoTask, "$appUpdateInfo");

        // Availability 3 with update type 1 allowed: start a type 1 flow and stop here.
        if (((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 3) {
            // If type 1 is not allowed, control falls through to the type 0 check below, which
            // also accepts availability 3.
            if (((AppUpdateInfo) appUpdateInfoTask.getResult()).isUpdateTypeAllowed(1)) {
                if (((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() != 2
                        && ((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() != 3) {
                    return;
                }

                if (((AppUpdateInfo) appUpdateInfoTask.getResult()).isUpdateTypeAllowed(1)) {
                    // Each getResult is cast to AppUpdateInfo, so a result of another type throws
                    // ClassCastException.
                    appUpdateManager.startUpdateFlow((AppUpdateInfo) appUpdateInfoTask.getResult(), this$0.activity, AppUpdateOptions.defaultOptions(1));
                }
                return;
            }
        }

        // Availability 2 or 3 with update type 0 allowed: watch the install state, then start a type 0 flow.
        if (((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 2
                || ((AppUpdateInfo) appUpdateInfoTask.getResult()).updateAvailability() == 3) {
            // If type 0 is not allowed either, nothing is started.
            if (((AppUpdateInfo) appUpdateInfoTask.getResult()).isUpdateTypeAllowed(0)) {
                InstallStateListener updateListener = new InstallStateListener(appUpdateManager);
                // Any listener left from an earlier run is unregistered and replaced, so this path
                // keeps at most one listener registered through the slot.
                if (InstallListenerHolder.listener != null) {
                    appUpdateManager.unregisterListener(InstallListenerHolder.listener);
                }
                InstallListenerHolder.listener = updateListener;
                appUpdateManager.registerListener(updateListener);

                // The listener is registered before the flow starts, so it is in place for its
                // state updates.
                appUpdateManager.startUpdateFlow((AppUpdateInfo) appUpdateInfoTask.getResult(), this$0.activity, AppUpdateOptions.defaultOptions(0));
            }
        }
    }
}
