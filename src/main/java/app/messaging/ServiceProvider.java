package app.messaging;

import checks.NullChecks;
import factories.Factory;
import io.reactivex.Scheduler;
import schedulers.Schedulers;
import suppliers.ValueProvider;

public final class ServiceProvider implements Factory {

    public final int type;

    public final Object dependency;

    public ServiceProvider(int i, Object obj) {
        this.type = i;
        this.dependency = obj;
    }

    @Override // factories.Factory
    public final Object get() {
        switch (this.type) {
            case 0:
                ProtoCacheStore protoCacheStore = (ProtoCacheStore) ((ValueProvider) this.dependency).get();
                return new StateHolder(protoCacheStore);
            default:
                Scheduler scheduler = Schedulers.defaultScheduler;
                NullChecks.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
                return scheduler;
        }
    }
}
