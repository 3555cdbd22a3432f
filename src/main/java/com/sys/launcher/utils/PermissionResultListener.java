package com.sys.launcher.utils;

/** Told the result of a runtime permission request. */
public interface PermissionResultListener {
    void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState state);
}
