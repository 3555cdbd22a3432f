package app.cache.loader2;

import java.io.Serializable;

/** Decides when a cached result is too old to be used; kept with the result. */
public interface ExpiryPolicy extends Serializable {
    boolean isExpired(CacheResult result);
}
