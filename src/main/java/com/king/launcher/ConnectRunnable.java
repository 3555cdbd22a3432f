/*
 * When run, asks PermissionController, bound to the application instance, to handle request code
 * 1002, and passes the answer to a DeferredBooleanCall that wraps this runnable.
 */
package com.king.launcher;

import app.ui.dialog2.AnimatedDialog;

import app.permission.PermissionController;

class ConnectRunnable implements Runnable {
    final LauncherActivity2 owner;
    final AnimatedDialog callback;

    ConnectRunnable(LauncherActivity2 activity, AnimatedDialog dialog) {
        owner = activity;
        callback = dialog;
    }

    @Override
    public void run() {
        PermissionController.with(LauncherApp.getInstance()).request(1002, new DeferredBooleanCall(this));
    }
}
