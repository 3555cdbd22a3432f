/*
 * Single-method contract for objects that can be told to update themselves.
 */
package com.king.launcher;

public interface Updatable {
    void update();
}
