/*
 * Single-method contract for loading search data, which may throw file or key-management
 * exceptions.
 */
package com.king.business.sdk.search.model;

import java.io.FileNotFoundException;
import java.security.KeyManagementException;

public interface SearchLoadable {
    void load() throws FileNotFoundException, KeyManagementException;
}
