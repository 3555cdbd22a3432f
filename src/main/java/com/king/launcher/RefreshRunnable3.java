/*
 * Runnable that asks the owning RefreshController's launcher for its callback and, if one exists,
 * calls layoutAll on it.
 */
package com.king.launcher;

class RefreshRunnable3 implements Runnable {
    final RefreshController owner;

    RefreshRunnable3(RefreshController refreshController) {
        this.owner = refreshController;
    }

    public void run() {
        LauncherCallback2 callback = this.owner.launcher.getCallback();
        if (callback != null) {
            callback.layoutAll();
        }
    }
}
