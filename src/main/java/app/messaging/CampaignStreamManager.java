/*
 * Bundles what the campaign stream is built from. Every field is final and set once in the
 * constructor. Campaign steps hold the manager and reach the shared objects through it;
 * CacheWriter, for one, takes campaignCacheClient from here to write fetched campaigns and keep
 * them in memory.
 */
package app.messaging;

import com.google.firebase.installations.FirebaseInstallationsApi;

import io.reactivex.Scheduler;

/** What the campaign stream is built from: the cache, the impressions, the installation and the io scheduler. */
public final class CampaignStreamManager {
    public final ServiceSettings campaignCacheClient;
    public final StateHolder impressionStorage;
    public final FirebaseInstallationsApi installations;
    public final Schedulers schedulers;
    /**
     * The reference is final, but the helper's flags are public and mutable, so the stream reads
     * their current values.
     */
    public final TestDeviceHelper testDeviceHelper;

    public CampaignStreamManager(ServiceSettings campaignCacheClient, StateHolder impressionStorage,
            FirebaseInstallationsApi installations, Schedulers schedulers, TestDeviceHelper testDeviceHelper) {
        this.campaignCacheClient = campaignCacheClient;
        this.impressionStorage = impressionStorage;
        this.installations = installations;
        this.schedulers = schedulers;
        this.testDeviceHelper = testDeviceHelper;
    }

    public static final class Schedulers {
        public final Scheduler ioScheduler;

        public Schedulers(Scheduler ioScheduler) {
            this.ioScheduler = ioScheduler;
        }
    }
}
