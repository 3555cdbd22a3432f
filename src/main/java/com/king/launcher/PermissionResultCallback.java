package com.king.launcher;

import java.util.concurrent.Callable;

/** The deferred load's turn on the screen has come: it runs now. */
class PermissionResultCallback implements Callable<Boolean> {
    final PendingLoadRunnable owner;

    PermissionResultCallback(PendingLoadRunnable owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.activity.pendingLoad = true;
        return true;
    }
}
