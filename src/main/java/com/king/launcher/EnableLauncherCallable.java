/*
 * Callable that shows the update dialog for the owning activity and always yields Boolean true;
 * call delegates to enableLauncher, so exceptions from the dialog reach the caller.
 */
package com.king.launcher;

import app.update2.UpdateManager;

import java.util.concurrent.Callable;

class EnableLauncherCallable implements Callable {
    final LauncherActivity owner;
    EnableLauncherCallable(LauncherActivity owner) { this.owner = owner; }

    @Override
    public Object call() throws Exception {
        return enableLauncher();
    }

    public Boolean enableLauncher() throws Exception {
        UpdateManager.getInstance().showUpdateDialog(owner);
        return true;
    }

}
