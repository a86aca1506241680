package app.di;

/**
 * Only stores the two components it is built with and adds no behaviour of its own.
 */
public final class ComponentFactory implements sj.a_2 {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityComponent;

    public ComponentFactory(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
