package com.sys.launcher.utils;

/** The app's {@link TaskScheduler}, under the name some callers use. */
public class PeriodicExecutor extends TaskScheduler {
    private PeriodicExecutor() {
    }
}
