/*
 * Declares one callback method, onComplete, which takes no arguments and returns nothing.
 */
package com.king.launcher;

public interface CompletionCallback {
    void onComplete();
}
