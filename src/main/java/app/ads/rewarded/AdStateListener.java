/*
 * Lifecycle callback with prepare, ready and release hooks; onReady receives a value of type T,
 * and the first two hooks declare checked exceptions that callers must handle.
 */
package app.ads.rewarded;

import java.net.UnknownHostException;
import java.security.KeyStoreException;

public interface AdStateListener<T> {
    void onPrepare() throws KeyStoreException;

    void onReady(T value) throws NoSuchMethodException, UnknownHostException;

    void onRelease();
}
