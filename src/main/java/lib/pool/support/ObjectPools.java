package lib.pool.support;

import androidx.core.util.Pools;

/** Pools that make a new object when empty and mark objects released/reused (PoolableObject's checker). */
public final class ObjectPools {
    private ObjectPools() {
    }

    /** Makes the pool's objects. */
    public interface Factory<T> {
        T create();
    }

    public static <T extends PoolableObject> Pools.Pool<T> create(int size, Factory<T> factory) {
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory);
    }

    private static final class FactoryPool<T extends PoolableObject> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;

        FactoryPool(Pools.Pool<T> pool, Factory<T> factory) {
            this.pool = pool;
            this.factory = factory;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
            }
            if (result != null) {
                result.getVerifier().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            instance.getVerifier().setRecycled(true);
            return pool.release(instance);
        }
    }
}
