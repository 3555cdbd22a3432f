/*
 * Treats a cache entry as expired once more than ten hours have passed since its timestamp.
 */
package app.theme.preview;

import java.util.concurrent.TimeUnit;

import app.cache.loader2.CacheResult;
import app.cache.loader2.ExpiryPolicy;

class EntryExpiryPolicy implements ExpiryPolicy {
    @Override
    public boolean isExpired(CacheResult cacheResult) {
        // Exactly 36,000,000 ms old still counts as fresh.
        return System.currentTimeMillis() - cacheResult.getTimestamp() > TimeUnit.HOURS.toMillis(10L);
    }
}
