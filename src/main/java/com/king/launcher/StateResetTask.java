/*
 * Marks the activity of a DeferredResumeTask as resumed. If a restore was pending, it applies the
 * mode, then clears restorePending so the restore is applied once.
 */
package com.king.launcher;

class StateResetTask implements Runnable {
    final DeferredResumeTask task;

    StateResetTask(DeferredResumeTask deferredResumeTask) {
        this.task = deferredResumeTask;
    }

    @Override
    public void run() {
        this.task.activity.resumed = true;
        if (this.task.activity.restorePending) {
            this.task.activity.applyMode(this.task.activity.restorePending ? 9 : 6);
        }
        this.task.activity.restorePending = false;
    }
}
