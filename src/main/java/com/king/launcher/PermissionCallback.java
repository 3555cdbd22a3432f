/*
 * Permission listener that toggles the QuickNotification singleton's state when a request is
 * granted.
 */
package com.king.launcher;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

import app.device2.QuickNotification;

class PermissionCallback implements PermissionResultListener {
    final LauncherActivity activity;

    PermissionCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState permissionState) {
        // A denied result does nothing. requestCode and permissionState are ignored, so every
        // granted request toggles, and two grants in a row toggle back.
        if (granted) {
            QuickNotification quickNotification = QuickNotification.getInstance();
            quickNotification.toggleState();
        }

    }
}
