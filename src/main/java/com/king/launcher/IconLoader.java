package com.king.launcher;

/**
 * The home activity's loader of the pictures for its image target (LauncherActivity2.getImageTarget); the loaded
 * pictures reach the target through ImageApplyRunnable. Started by the desktop's deferred setup
 * (DeferredLauncherSetup). No line of the program shows where the pictures come from, so start() loads none.
 */
class IconLoader {
    final LauncherActivity2 activity;

    IconLoader(LauncherActivity2 activity) {
        this.activity = activity;
    }

    void start() {
    }
}
