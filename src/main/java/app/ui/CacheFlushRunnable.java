/*
 * A Runnable whose run registers the listener of the shared QuickNotification instance, so that
 * registration can be posted and done later.
 */
package app.ui;

import app.device2.QuickNotification;

class CacheFlushRunnable implements Runnable {

    final StartupHelper host;

    CacheFlushRunnable(StartupHelper controller) {
        host = controller;
    }

    @Override
    public void run() {
        QuickNotification.getInstance().registerListener();
    }
}
