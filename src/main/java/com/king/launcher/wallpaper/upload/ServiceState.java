package com.king.launcher.wallpaper.upload;

/** The upload service's state, told to the preview screen by its ordinal. */
public enum ServiceState {
    IDLE,
    RUNNING,
    AVAILABLE
}
