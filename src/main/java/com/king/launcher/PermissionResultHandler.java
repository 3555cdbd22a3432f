/*
 * Handles the result of a permission request started by a TaskRunner. When bit 0x80 or 0x2 of the
 * key is set, it cancels message 999, clears the controller's pending flag and replays the
 * deferred action or records the prompt. It may then start location updates and reset
 * LauncherController, and it always runs the owner's future last. Keys with neither bit set are
 * ignored entirely.
 */
package com.king.launcher;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;
import com.sys.launcher.utils.PermissionUtils2;

import app.settings.prefs.SettingsManager;

import app.weather.location.LocationUpdater;

import util.strings.text.StringDecoder;

class PermissionResultHandler implements PermissionResultListener {
    final TaskRunner owner;

    PermissionResultHandler(TaskRunner task) {
        this.owner = task;
    }

    @Override
    public void onRequestPermissionsResult(int permissionKey, boolean granted, PermissionState permissionState) {
        if ((permissionKey & 0x80) != 0 || (permissionKey & 0x2) != 0) {
            owner.controller.dispatcher.cancel(999);
            owner.controller.permissionRequestPending = false;
            // Only an UNCHANGED state replays deferredAction. Every other state, including
            // GRANTED, just records in SettingsManager that the prompt was shown.
            if (PermissionState.UNCHANGED == permissionState) {
                owner.controller.performAction(owner.controller.deferredAction);
            } else {
                SettingsManager.getInstance().setPermissionPrompted(true);
            }

            if (PermissionUtils2.allGranted(owner.controller, StringDecoder.decode(new byte[]{})) && PermissionState.DENIED != permissionState) {
                owner.controller.onPermissionGranted();
                // A LocationUpdater is created only when the controller has no active updater.
                if (owner.controller.activeUpdater == null) {
                    LocationUpdater locationUpdater = new LocationUpdater();
                    locationUpdater.startUpdates(false);
                }
            }

            if (PermissionUtils2.allGranted(owner.controller, PermissionUtils2.getPendingPermissions())) {
                LauncherController.reset(PermissionState.GRANTED == permissionState || PermissionState.GRANTED_PARTIALLY == permissionState);
            }

            owner.future.run();
        }
    }
}
