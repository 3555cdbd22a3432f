/*
 * Runs startup work inside a trace section. It updates ConnectivityMonitor with the owner host's
 * config value and registers the QuickNotification listener.
 */
package com.king.launcher;

import app.tracing.TraceHelper;
import app.foreground.tasks.ConnectivityMonitor;
import app.device2.QuickNotification;

import util.strings.text.StringDecoder;

class LauncherStartTask implements Runnable {

    final CellLayoutOwner owner;

    LauncherStartTask(CellLayoutOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TraceHelper.beginTrace(this,
                                StringDecoder.decode(new byte[]{}));
        ConnectivityMonitor.getInstance().update(this.owner.host.config.getValue());
        QuickNotification.getInstance().registerListener();
        // Reached only if both calls return normally; an exception skips endTrace.
        TraceHelper.endTrace();
    }
}
