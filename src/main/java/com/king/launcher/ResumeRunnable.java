/*
 * When run, marks LauncherActivity2 as resumed and then switches the given popup on. A static
 * check afterwards may throw ReflectiveOperationException, which rethrow passes out unwrapped.
 */
package com.king.launcher;

import app.ui.dialog2.AnimatedPopup;

import androidx.appcompat.app.Illl1llIIl;

import util.strings.text.StringDecoder;

class ResumeRunnable implements Runnable {
    final LauncherActivity2 owner;
    final AnimatedPopup listener;

    ResumeRunnable(LauncherActivity2 owner, AnimatedPopup listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The flag is set before the popup is activated, so resumed is already true while
            // setActive runs.
            owner.resumed = true;
            listener.setActive(true);
            if (Illl1llIIl.I1lIIlIl1l(5392)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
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
