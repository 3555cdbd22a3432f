/*
 * Receives a cache state change; implementations may throw UnrecoverableEntryException.
 */
package app.cache.entries;

import app.cache.entries.CacheType;

import java.security.UnrecoverableEntryException;

public interface StateCallback {
    void onStateChanged(CacheType state) throws UnrecoverableEntryException;
}
