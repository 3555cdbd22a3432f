/*
 * Declares a storage contract: a size count, an emptiness check, long values read with a fallback
 * or written by key, and a string read.
 */
package app.store.keyvalue;

import java.io.FileNotFoundException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;

public interface KeyValueStore {
    public long size();
    public boolean isEmpty();
    public long getLong(String key, long defaultValue) throws FileNotFoundException, NoSuchProviderException;
    public void putLong(String key, long value);
    public String getString() throws KeyManagementException;
}
