/*
 * Start and stop contract for a search component; start may throw BindException or
 * KeyStoreException.
 */
package com.king.business.sdk.search.model;

import java.net.BindException;
import java.security.KeyStoreException;

public interface SearchLifecycle {
    void start() throws BindException, KeyStoreException;

    void stop();
}
