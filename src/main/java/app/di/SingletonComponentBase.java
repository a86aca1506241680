/*
 * Declares the application-level component: Hilt's singleton component, the app's
 * BaseApplicationComponent, and entry points for the fragment context flag and for building
 * retained components, all implemented by SingletonComponentImpl.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

public abstract class SingletonComponentBase
implements
        SingletonComponent,
        BaseApplicationComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
