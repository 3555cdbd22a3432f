/*
 * Holds a single ThrottleGuard, created at class initialization and shared through a static field.
 */
package com.king.launcher;

class SharedInstanceHolder {
    static final ThrottleGuard instance = new ThrottleGuard();
}
