package app.di;

/**
 * Only carries the three parent components for a fragment component; it creates nothing itself.
 */
public final class FragmentComponentBuilder {
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilder(
                SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent
        ) {
                this.singletonComponent = singletonComponent;
                this.retainedComponent = retainedComponent;
                this.activityComponent = activityComponent;
        }
}
