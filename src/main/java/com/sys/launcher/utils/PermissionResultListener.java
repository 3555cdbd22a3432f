package com.sys.launcher.utils;

/**
 * Told the result of a runtime permission request. Whoever asks for the permissions tells the listener
 * everything: the raw result ({@link #onPermissionResult}), the request's code with whether all were granted
 * ({@link #onRequestPermissionsResult}), then {@link #onAllGranted} or {@link #onAllDenied}; a listener
 * overrides what it needs.
 */
public interface PermissionResultListener {
    /** The request's code and whether every permission was granted; by default tells onAllGranted or onAllDenied. */
    default void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState state) {
        if (granted) {
            onAllGranted();
        } else {
            onAllDenied();
        }
    }

    /** The permissions asked for and their grant results, as Activity.onRequestPermissionsResult gives them. */
    default void onPermissionResult(String[] permissions, int[] grantResults) {
    }

    default void onAllGranted() {
    }

    default void onAllDenied() {
    }
}
