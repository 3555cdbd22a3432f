/*
 * Unregisters the launcher's actionReceiver when it is set. Any Exception is swallowed, for
 * example the IllegalArgumentException thrown for a receiver that is not registered.
 */
package com.king.launcher;

class ReceiverUnregisterTask implements Runnable {
    final LauncherActivity2 activity;

    ReceiverUnregisterTask(LauncherActivity2 launcher) {
        this.activity = launcher;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.actionReceiver != null) {
            try {
                // The field is not cleared afterwards, so a second run tries again and its failure
                // is absorbed.
                this.activity.unregisterReceiver(this.activity.actionReceiver);
            } catch (Exception unused) {
            }
        }
    }
}
