package com.king.launcher;

/** Starts the app's set-up on the looper it was posted to. */
class BootstrapRunnable implements Runnable {
    final LooperPostTask owner;

    BootstrapRunnable(LooperPostTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LauncherApp.ensureInitialized();
    }
}
