package util.pool;

import com.bumptech.glide.util.pool.FactoryPools;

/** Makes empty PooledResources for their pool. */
final class PooledResourceFactory implements FactoryPools.Factory<PooledResource<?>> {
    @Override
    public PooledResource<?> create() {
        return new PooledResource<Object>();
    }
}
