package com.king.launcher;

class ReceiverUnregisterTask implements Runnable {
    final LauncherActivity activity;

    ReceiverUnregisterTask(LauncherActivity launcher) {
        this.activity = launcher;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.activity.receiver != null) {
            try {
                this.activity.unregisterReceiver(this.activity.receiver);
            } catch (Exception unused) {
            }
        }
    }
}
