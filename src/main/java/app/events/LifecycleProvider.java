/*
 * Every instance reports the one shared AppLifecycle.instance as its lifecycle.
 */
package app.events;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleProvider implements LifecycleOwner {

    @Override
    public final Lifecycle getLifecycle() {
        return AppLifecycle.instance;
    }
}
