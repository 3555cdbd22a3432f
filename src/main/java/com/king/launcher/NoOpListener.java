/*
 * Listener implementation that overrides nothing and adds no behaviour of its own.
 */
package com.king.launcher;

import ads.nativecore.Listener;

class NoOpListener implements Listener {
    NoOpListener() {
    }
}
