/*
 * Reacts to install state changes for an AppUpdateManager. Status 11 calls completeUpdate, status
 * 4 unregisters the listener held in InstallListenerHolder.listener, and other statuses are
 * ignored.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final AppUpdateManager updateManager;

    public InstallStateListener(AppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        Intrinsics.checkNotNullParameter(updateManager, "$manager");
        int status = installState.installStatus();
        if (status != 4) {
            if (status == 11) {
                updateManager.completeUpdate();
            }
        } else {
            // The listener unregistered is the one in the slot, which can be a different instance
            // from this one if the slot was replaced.
            InstallStateListener listener = InstallListenerHolder.listener;
            if (listener != null) {
                updateManager.unregisterListener(listener);
            } else {
                // An empty slot throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                throw null;
            }

        }
    }
}
