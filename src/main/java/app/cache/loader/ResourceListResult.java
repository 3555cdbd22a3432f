package app.cache.loader;

import app.cache.loader2.CacheResult;

/** The resource list {@link RemoteConfigLoader} parses from the remote config. */
public class ResourceListResult extends CacheResult<ResourceEntry> {
}
