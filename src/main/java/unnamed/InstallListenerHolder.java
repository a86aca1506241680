package unnamed;

/**
 * The install-state listener of the running flexible update: AppUpdateSuccessListener stores it
 * here when it registers it, and InstallStateListener unregisters it once the update is installed.
 */
public final class InstallListenerHolder {
    public static InstallStateListener listener;

    private InstallListenerHolder() {
    }
}
