/*
 * Callback that acts only on a result of 1. It then schedules a push alarm using
 * LauncherActivity2's shared static alarmFlag and resets that flag to 0.
 */
package com.king.launcher;

import app.ad.splash.VersionManager;
import app.ad.splash.ResultCallback2;

import push.internal.task.PushManager;

class ModeChangeListener implements ResultCallback2 {
    final LauncherActivity2 host;

    ModeChangeListener(LauncherActivity2 activity) {
        this.host = activity;
    }

    @Override
    public void onResult(int result) {
        if (1 == result) {
            // −1 means the flag is unset, so it is derived from VersionManager: 1 if initialized,
            // else 0. Because the flag is reset to 0 afterwards, later calls pass 0 without
            // checking VersionManager again.
            if (LauncherActivity2.alarmFlag == -1) {
                LauncherActivity2.alarmFlag = VersionManager.getInstance().isInitialized() ? 1 : 0;
            }
            PushManager.getInstance().scheduleAlarm(LauncherActivity2.alarmFlag);
            LauncherActivity2.alarmFlag = 0;
        }
    }
}
