/*
 * Runnable that flushes the NotificationBlocker singleton; StatusBarManager.refresh queues it on
 * the main handler.
 */
package ui.statusbar;

import app.notification.blocker.NotificationBlocker;

class PostRunnable implements Runnable {
    final StatusBarManager statusBarManager;

    PostRunnable(StatusBarManager statusBarManager) {
        this.statusBarManager = statusBarManager;
    }

    @Override
    public void run() {
        NotificationBlocker.getInstance().flush();
    }
}
