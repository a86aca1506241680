package app.di;

/**
 * Keeps only the retained component; the singleton and activity arguments are not stored.
 */
public final class ServiceComponentImpl {
    public final ActivityRetainedComponentImpl retainedComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent){
        this.retainedComponent = retainedComponent;
    }
}
