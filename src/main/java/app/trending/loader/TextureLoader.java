package app.trending.loader;

import java.util.List;

/**
 * Receives what a trending load ({@link TrendingLoader}, {@link RefreshTask}) produced: which of the two lists came
 * fresh from the server, when each expires, and the two lists (the primary words and the secondary pages).
 */
public interface TextureLoader {
    void onData(boolean primaryLoaded, boolean secondaryLoaded, long primaryExpiry, long secondaryExpiry,
                List<?> primaryItems, List<?> secondaryItems);
}
