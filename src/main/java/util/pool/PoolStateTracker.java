package util.pool;

/** Pool membership state of a {@link FactoryPools.Poolable} instance. */
public final class PoolStateTracker {
    private PoolStateTracker() {}

    /** Whether the instance currently sits in a pool. */
    public static final class PoolState {
        public boolean isInPool;
    }
}
