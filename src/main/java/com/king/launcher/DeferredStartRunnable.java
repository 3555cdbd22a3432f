/*
 * Runnable that calls startDeferred on the launcher held by its DropDeleteZone owner.
 */
package com.king.launcher;

class DeferredStartRunnable implements Runnable {
    final DropDeleteZone owner;

    DeferredStartRunnable(DropDeleteZone a) {
        owner = a;
    }

    @Override
    public void run() {
        owner.launcher.startDeferred();
    }
}
