/*
 * Builds fragment components for one activity. It holds the singleton, retained and activity
 * components, ignores the fragment passed to fragment(), and creates a new FragmentComponentImpl
 * over those same parents on each build.
 */
package app.di;

import androidx.fragment.app.Fragment;

/**
 * Carries the three parent components for a fragment component; the fragment itself is not kept.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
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

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
                // Returns this so the calls can chain; the fragment is dropped, since no
                // fragment-level injector reads it.
                return this;
        }

        @Override
        public FragmentComponentImpl build() {
                // Each build yields a separate component object, yet all of them read the same
                // cached retained providers.
                return new FragmentComponentImpl(singletonComponent, retainedComponent, activityComponent);
        }
}
