package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

/** Provides factory methods for recycling pools backed by a {@link SimplePool}. */
public final class FactoryPools {
    /**
     * A fixed size pool that uses a {@link Pool} to store instances and {@link
     * Poolable#getPoolState()}  to keep track of pooled instances. Recycled instances are reset using a {@link
     * Resetter}.
     */
    public static final class RecyclingPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        public RecyclingPool(SimplePool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // When the pool has nothing stored, a new instance comes from the factory, so acquire
            // returns null only if the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();

                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Only Poolable instances track membership. Other types are handed out without any
            // flag.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().isInPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().isInPool = true;
            }
            // The flag is set before reset, so the resetter already sees the instance as pooled.
            // The result is the pool's own release result.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /** Factory used when a new instance needs to be created. */
    public interface Factory<T> {
        /** Create a new instance. */
        T create();
    }

    /**
     * Resetter to clear state before an instance is released back into the pool by {@link RecyclingPool#release}.
     */
    public interface Resetter<T> {
        /** Reset the instance. */
        void reset(T instance);
    }

    /** Interface for objects that have pool membership state. */
    public interface Poolable {
        PoolStateTracker.PoolState getPoolState();
    }

    /**
     * Shared resetter for pools whose instances need no clearing before reuse.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * The shared no-op resetter is cast to any T, which holds because it never touches the
     * instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> RecyclingPool<T> newPool(int poolSize, Factory<T> factory) {
        return new RecyclingPool<>(new SimplePool<T>(poolSize), factory, (Resetter<T>) NO_OP_RESETTER);
    }
}
