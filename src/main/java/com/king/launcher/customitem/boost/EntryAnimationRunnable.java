/*
 * Starts the assigned container's clean animation immediately; the container must be set before
 * running.
 */
package com.king.launcher.customitem.boost;

class EntryAnimationRunnable implements Runnable {

    DefaultBoostContainer container;

    EntryAnimationRunnable() {
    }

    @Override
    public void run() {
        container.startCleanAnimation(0);
    }
}
