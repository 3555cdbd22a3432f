package app.promo;

import java.security.KeyManagementException;

import app.data.cache.ConfigSet;
import app.launcher.internal.CacheEntry;

/**
 * Told how loading the promotion config ended: loaded, failed, or nothing to load (init); and,
 * while loading, about each entry read. Subclasses pass the result on.
 */
abstract class DefaultCallback {
    public abstract void onSuccess(ConfigSet config, String tag);

    public abstract void onFailure(ConfigSet config, String tag);

    /** No config could be had: start from nothing. */
    public abstract void init() throws KeyManagementException;

    /** One entry of the config was read. */
    public void onItem(String name, CacheEntry item) {
    }
}
