/*
 * Dagger factory with two products chosen by type. Type 0 wraps the ProtoCacheStore from the given
 * provider in a new StateHolder; any other type returns the shared Schedulers.defaultScheduler.
 */
package app.messaging;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import schedulers.Schedulers;
import javax.inject.Provider;

public final class ServiceProvider implements Factory {

    public final int type;

    /**
     * For type 0 this must be a javax.inject.Provider of ProtoCacheStore; other types ignore it.
     */
    public final Object dependency;

    public ServiceProvider(int i, Object obj) {
        this.type = i;
        this.dependency = obj;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.type) {
            case 0:
                ProtoCacheStore protoCacheStore = (ProtoCacheStore) ((Provider) this.dependency).get();
                return new StateHolder(protoCacheStore);
            default:
                Scheduler scheduler = Schedulers.defaultScheduler;
                // Throws a NullPointerException with this message if the default scheduler is
                // null.
                Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
                return scheduler;
        }
    }
}
