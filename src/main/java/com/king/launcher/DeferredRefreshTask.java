package com.king.launcher;

/** A player's state changed: the home screen keeps it as a state bit, on the main thread. */
class DeferredRefreshTask implements Runnable {
    final LauncherActivity2 owner;
    final boolean active;
    final int value;

    DeferredRefreshTask(LauncherActivity2 owner, boolean active, int value) {
        this.owner = owner;
        this.active = active;
        this.value = value;
    }

    @Override
    public void run() {
        owner.setFlag(value, active);
    }
}
