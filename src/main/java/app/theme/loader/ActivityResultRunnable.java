/*
 * Replays an activity result later: the constructor captures the request code, result code and
 * intent, and run() passes them unchanged to the host activity's onActivityResult on whichever
 * thread runs this runnable.
 */
package app.theme.loader;

import android.content.Intent;

import androidx.arch.core.internal.lI1l1lIlIl;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class ActivityResultRunnable implements Runnable {
    final int requestCode;

    final ThemeSelectActivity activity;

    final int resultCode;

    final Intent data;

    ActivityResultRunnable(ThemeSelectActivity activity, int requestCode, int resultCode, Intent intent) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public void run() {
        // Any throwable from the replayed call, checked ones included, leaves run() unchanged
        // through rethrow$, even though Runnable.run declares no checked exceptions.
        try {
            this.activity.onActivityResult(this.requestCode, this.resultCode, this.data);
            if (lI1l1lIlIl.I11llII1Il(292283704L)) throw new SignatureException(StringDecoder.decode(new byte[] {}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
