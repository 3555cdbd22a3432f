package util.pool;

import lib.util.checks.Checks;

import androidx.core.util.Pools;

import lib.pool.support.ObjectPools;
import lib.pool.support.PoolableObject;
import lib.pool.support.StateChecker;

final class PooledResource<Z> implements PoolableObject, Resource<Z> {
  private static final Pools.Pool<PooledResource<?>> pool =
      ObjectPools.create(20, new PooledResourceFactory());

  private final StateChecker stateVerifier = StateChecker.create();
  private Resource<Z> resource;
  private boolean isLocked;
  private boolean isRecycled;

  @SuppressWarnings({"unchecked", "rawtypes"})
  static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    PooledResource<Z> result = (PooledResource<Z>) Checks.checkNotNull(pool.acquire());
    result.init(resource);
    return result;
  }

  private void init(Resource<Z> resource) {
    this.isRecycled = false;
    this.isLocked = true;
    this.resource = resource;
  }

  private void clear() {
    resource = null;
    pool.release(this);
  }

  synchronized void unlock() {
    stateVerifier.verify();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.verify();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      clear();
    }
  }

  @Override
  public StateChecker getVerifier() {
    return stateVerifier;
  }
}
