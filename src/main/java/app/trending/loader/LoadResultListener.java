package app.trending.loader;

import app.config.model.ConfigLoader;

/** Receives the configuration a {@link TrendingLoadTask} read from its cache or fetched. */
public interface LoadResultListener {
    void onResult(boolean fromCache, ConfigLoader result);
}
