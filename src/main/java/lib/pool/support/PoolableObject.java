package lib.pool.support;

/** An object kept in an ObjectPools pool; its checker tells whether it is used after being given back. */
public interface PoolableObject {
    StateChecker getVerifier();
}
