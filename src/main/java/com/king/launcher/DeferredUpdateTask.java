/*
 * Runnable that passes the forceRefresh flag to the host's binder when one exists, clears the
 * host's refreshing flag under the host lock, then queues a StatusRefreshTask on TaskExecutor.
 */
package com.king.launcher;

import app.monitor.TaskExecutor;

import util.strings.text.StringDecoder;

class DeferredUpdateTask implements Runnable {
    final AppListManager host;
    final boolean forceRefresh;

    DeferredUpdateTask(AppListManager host, boolean forceRefresh) {
        this.host = host;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        if (androidx.core.widget.lI1l1lIlIl.IIl1lI1IIl(703114412L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        LauncherCallback2 binder = this.host.getBinder();
        if (binder != null) {
            binder.setRefreshing(this.forceRefresh);
        }
        // Cleared under host.lock and before StatusRefreshTask is queued, so code that reads
        // refreshing under the same lock sees it false by the time that task runs.
        synchronized (this.host.lock) {
            this.host.refreshing = false;
        }
        TaskExecutor.execute(new StatusRefreshTask(this));
    }
}
