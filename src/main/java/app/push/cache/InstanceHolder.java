package app.push.cache;

/** Holds the one {@link PushCacheManager}. */
class InstanceHolder {
    static final PushCacheManager instance = new PushCacheManager();
}
