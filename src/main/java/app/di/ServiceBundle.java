package app.di;

/**
 * Pairs the application and retained components so one value gives access to both scopes'
 * providers.
 */
public final class ServiceBundle {
    public final SingletonComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ServiceBundle(SingletonComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }
}
