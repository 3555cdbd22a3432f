package com.sys.launcher.utils;

/** The app's {@link TaskScheduler}, under the name some callers use. */
public class ClickHandler extends TaskScheduler {
    private ClickHandler() {
    }
}
