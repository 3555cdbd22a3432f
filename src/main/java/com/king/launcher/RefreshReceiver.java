/*
 * Reacts to one broadcast action by reading a string extra and posting a delayed ContextTask
 * through MainHandler when the extra matches A or B, or matches D but not C. A missing extra
 * matches none of them, so nothing is scheduled.
 */
package com.king.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.sys.launcher.utils.MainHandler;

import java.io.InvalidObjectException;
import java.net.BindException;

import util.strings.text.StringDecoder;

public class RefreshReceiver extends BroadcastReceiver {
    private static final String ACTION = StringDecoder.decode(new byte[]{});
    /**
     * Key of the string extra whose value decides whether a refresh is scheduled.
     */
    private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{});
    private static final String EXTRA_VALUE_A = StringDecoder.decode(new byte[]{});
    private static final String EXTRA_VALUE_B = StringDecoder.decode(new byte[]{});
    private static final String EXTRA_VALUE_C = StringDecoder.decode(new byte[]{});
    private static final String EXTRA_VALUE_D = StringDecoder.decode(new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(StringDecoder.decode(new byte[]{}))) {
            // getStringExtra returns null when the extra is absent; each constant's equals then
            // returns false.
            String str = intent.getStringExtra(EXTRA_KEY);
            if (EXTRA_VALUE_B.equals(str)) {
                scheduleRefresh(context);
                return;
            }
            if (EXTRA_VALUE_A.equals(str)) {
                scheduleRefresh(context);
                return;
            }
            // The C check only changes the outcome when C and D are equal strings, and in that
            // case no refresh is scheduled.
            if (!EXTRA_VALUE_C.equals(str) && EXTRA_VALUE_D.equals(str)) {
                scheduleRefresh(context);
            }
        }
    }

    private void scheduleRefresh(Context context) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(9025)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            // Each matching broadcast posts its own ContextTask, built from this receiver and the
            // receiving context, with a delay of 1000.
            MainHandler.postDelayed(6, new ContextTask(this, context), 1000L);
            if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and the original throwable propagates unwrapped.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
