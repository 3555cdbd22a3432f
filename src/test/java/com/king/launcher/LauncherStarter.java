package com.king.launcher;

import android.app.Activity;

/** Opens {@link ProgramHost#start()} to tests in other packages: the program started from its launcher icon. */
public final class LauncherStarter {
    private LauncherStarter() {
    }

    public static Activity start() throws ClassNotFoundException {
        return ProgramHost.start();
    }
}
