package com.king.launcher;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

/** The answer to the guide's permission request: the guide's turn on the screen is over. */
class ResultCallback2 implements PermissionResultListener {
    final DialogTask owner;

    ResultCallback2(DialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState state) {
        owner.host.dispatcher.release(999);
    }
}
