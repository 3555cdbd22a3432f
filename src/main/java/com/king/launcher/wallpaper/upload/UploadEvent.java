package com.king.launcher.wallpaper.upload;

/** The upload states the notification shows. */
public enum UploadEvent {
    PROGRESS,
    SUCCESS,
    FAILURE,
    CANCEL
}
