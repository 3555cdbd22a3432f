package com.king.launcher;

/** Runs the home activity's start-up work (ContextInitTask); holds the activity it is for. */
class LauncherInitializer {
    final LauncherActivity2 activity;

    LauncherInitializer(LauncherActivity2 activity) {
        this.activity = activity;
    }
}
