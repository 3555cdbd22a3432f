/*
 * When run, asks the app-wide PermissionController for request code 1002, passing a ResultCallable
 * built around this runnable to receive the outcome. Static checks before and after the request
 * may throw UnrecoverableKeyException or InvalidParameterException. rethrow passes these on
 * unwrapped, so a checked exception can leave run.
 */
package com.king.launcher;

import app.permission.PermissionController;
import app.ui.dialog2.AnimatedDialog;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.llIIl1IIII;

import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class ServiceBindRunnable implements Runnable {
    final LauncherActivity owner;
    final AnimatedDialog dispatcher;

    ServiceBindRunnable(LauncherActivity owner, AnimatedDialog dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        try {
            // If this check throws, the permission request is never made.
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1223)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // The controller is looked up through LauncherApp's application context rather than
            // through owner.
            PermissionController.getInstance(LauncherApp.getAppContext()).request(1002, new ResultCallable(this));
            if (l1Illll1ll.III11I1II1(520018187L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
