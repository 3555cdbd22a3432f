/*
 * Runnable that passes the captured refreshFlag to controller.refresh, letting a refresh be posted
 * for later.
 */
package com.king.launcher;

class RefreshTask2 implements Runnable {
    final LauncherActivity2 controller;
    final boolean refreshFlag;

    RefreshTask2(LauncherActivity2 controller2, boolean refresh) {
        this.controller = controller2;
        this.refreshFlag = refresh;
    }

    @Override
    public void run() {
        this.controller.refresh(this.refreshFlag);
    }

}
