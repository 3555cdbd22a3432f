package com.sys.launcher.utils;

/** The same numbered threads as {@link MainHandler} (0 is the main thread), under the name some callers use. */
public class UiHandler extends MainHandler {
    private UiHandler() {
    }
}
