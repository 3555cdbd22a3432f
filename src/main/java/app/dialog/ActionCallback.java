/*
 * Callback pair: load, which may throw UnknownHostException, then release.
 */
package app.dialog;

import java.net.UnknownHostException;

public interface ActionCallback {
    void load() throws UnknownHostException;

    void release();
}
