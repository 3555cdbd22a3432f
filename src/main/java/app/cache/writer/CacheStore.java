/*
 * Contract for a store that can be loaded and saved; either call may throw FileNotFoundException
 * or KeyManagementException.
 */
package app.cache.writer;

import java.io.FileNotFoundException;
import java.security.KeyManagementException;

public interface CacheStore {
    void load() throws FileNotFoundException, KeyManagementException;
    void save() throws FileNotFoundException, KeyManagementException;
}
