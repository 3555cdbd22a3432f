/*
 * Wraps a Resource in an object taken from a shared, thread-safe pool of 20 and gives the object
 * back to the pool after the resource is recycled. A wrapper from obtain starts locked. A recycle
 * call made while it is locked only records the request, and the later unlock carries it out. Once
 * the wrapper is unlocked, recycle frees the inner resource, drops the reference and returns the
 * wrapper to the pool.
 */
package util.pool;

import com.bumptech.glide.util.Preconditions;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.FactoryPools.Poolable;
import com.bumptech.glide.util.pool.StateVerifier;

final class PooledResource<Z> implements Poolable, Resource<Z> {
  /**
   * 20 is the pool size; when the pool is empty, acquire builds a new wrapper through
   * PooledResourceFactory.
   */
  private static final Pools.Pool<PooledResource<?>> pool =
      FactoryPools.threadSafe(20, new PooledResourceFactory());

  private final StateVerifier stateVerifier = StateVerifier.newInstance();
  private Resource<Z> resource;
  private boolean isLocked;
  private boolean isRecycled;

  @SuppressWarnings({"unchecked", "rawtypes"})
  static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    // The unchecked cast is needed because the pool holds PooledResource<?>; checkNotNull guards
    // the result of acquire.
    PooledResource<Z> result = (PooledResource<Z>) Preconditions.checkNotNull(pool.acquire());
    result.init(resource);
    return result;
  }

  private void init(Resource<Z> resource) {
    this.isRecycled = false;
    // Starting locked means a recycle before unlock cannot free the resource that the caller is
    // still using.
    this.isLocked = true;
    this.resource = resource;
  }

  private void clear() {
    // The reference is dropped before release, so a wrapper waiting in the pool does not keep the
    // old resource reachable.
    resource = null;
    pool.release(this);
  }

  synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      // A second unlock throws, so each obtain pairs with exactly one unlock.
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      // Carries out the recycle requested while the wrapper was still locked.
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
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    // While the wrapper is locked, only the flag is set, and unlock finishes the recycle.
    if (!isLocked) {
      resource.recycle();
      clear();
    }
  }

  @Override
  public StateVerifier getVerifier() {
    return stateVerifier;
  }
}
