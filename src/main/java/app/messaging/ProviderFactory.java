/*
 * Dagger factory that builds one of two objects from three providers, chosen by type. Type 0
 * builds ServiceSettings from a ProtoCacheStore, an Application and a Clock; any other type builds
 * a SchedulerSet. Each get call asks the providers again and returns a new instance.
 */
package app.messaging;

import android.app.Application;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import time.Clock;

public final class ProviderFactory implements Factory {

    public final int type;

    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    /**
     * Parameter order differs from field order: the three providers come first and the type comes
     * last.
     */
    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        switch (this.type) {
            case 0:
                ProtoCacheStore protoCacheStore = (ProtoCacheStore) this.firstProvider.get();
                Application application = (Application) this.secondProvider.get();
                Clock clock = (Clock) this.thirdProvider.get();
                return new ServiceSettings(protoCacheStore, application, clock);
            default:
                // All three schedulers are requested, and SchedulerSet receives the first and the
                // third, in that order.
                Scheduler scheduler = (Scheduler) this.firstProvider.get();
                Scheduler scheduler2 = (Scheduler) this.secondProvider.get();
                Scheduler scheduler3 = (Scheduler) this.thirdProvider.get();
                return new SchedulerSet(scheduler, scheduler3);
        }
    }
}
