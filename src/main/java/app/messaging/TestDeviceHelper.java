package app.messaging;

/**
 * Tells the campaign stream whether to skip the cache: on a test device, or on a fresh install for
 * the foreground trigger, campaigns are fetched from the service.
 */
public final class TestDeviceHelper {
    public boolean testDevice;
    public boolean freshInstall;

    public TestDeviceHelper(boolean testDevice, boolean freshInstall) {
        this.testDevice = testDevice;
        this.freshInstall = freshInstall;
    }
}
