/*
 * Handles messages on the given Looper. For code 1001 it reads the screen and keyguard state of
 * LockScreenGuard.appContext, logs both, and starts LockScreenGuard's activity with argument 1
 * when the screen is off or keyguard restricted input mode is on. After that, for every message, a
 * check on 4101 can end handling with an undeclared NoSuchAlgorithmException.
 */
package com.king.launcher;

import app.device.state.DeviceStates;
import app.device.state.KeyguardStates;

import app.log2.AppLog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

class SecurityCheckHandler extends Handler {
    private static final int MSG_SECURITY_CHECK = 1001;

    SecurityCheckHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // Nothing is checked unless appContext has been set; other message codes skip this block.
        if (msg.what == MSG_SECURITY_CHECK && LockScreenGuard.appContext != null) {
            boolean isScreenOn = DeviceStates.isScreenOn(LockScreenGuard.appContext);
            boolean isInput = KeyguardStates.isInKeyguardRestrictedInputMode(LockScreenGuard.appContext);
            AppLog.debug(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }) + isScreenOn + StringDecoder.decode(new byte[] { }) + isInput);
            // Screen on with no restricted input does nothing; screen off, or input restricted,
            // triggers the launch.
            if (!isScreenOn || isInput) {
                LockScreenGuard.launchActivity(LockScreenGuard.appContext, 1);
            }
        }
        if (lllIlllll1_2.IlIll11lI1(4101)) {
            // sneakyThrow always throws, so the checked exception leaves handleMessage without a
            // throws clause and the outer throw is never reached.
            throw SecurityCheckHandler.<RuntimeException>sneakyThrow(new NoSuchAlgorithmException(StringDecoder.decode(new byte[] { })));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
