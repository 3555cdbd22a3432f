package com.king.launcher;

import app.log2.AppLog;

/** Notes the app a launch intent was about, on the main thread. */
class LogRunnable implements Runnable {
    final IntentDispatcher owner;
    final String packageName;

    LogRunnable(IntentDispatcher owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        AppLog.logTrace("IntentDispatcher", "launch intent for " + packageName);
    }
}
