/*
 * Injection entry point that supplies a UniqueDeviceActivity's dependencies.
 */
package app.observers;

public interface ActivityInjector {
    void inject(UniqueDeviceActivity uniqueDeviceActivity);
}
