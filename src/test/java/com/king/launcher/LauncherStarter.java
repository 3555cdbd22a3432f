package com.king.launcher;

import android.app.Activity;

/** Opens {@link ProgramHost#start()} to tests in other packages: the program started from its launcher icon. */
public final class LauncherStarter {
    private LauncherStarter() {
    }

    public static Activity start() throws ClassNotFoundException {
        return ProgramHost.start();
    }

    /** The news overlay that the home screen's deferred setup made, once that setup has run. */
    public static app.launcher.news.OverlayController newsOverlay(LauncherActivity2 home) throws InterruptedException {
        HomeScreenTest.waitForModel();
        return home.overlayController;
    }
}
