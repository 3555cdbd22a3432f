/*
 * Single-method callback that asks the implementer to refresh.
 */
package com.king.launcher;

public interface RefreshCallback {
    void refresh();
}
