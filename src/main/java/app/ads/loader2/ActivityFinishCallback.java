/*
 * Adapts a held Activity to the launcher's FinishCallback interface, so a caller that only knows
 * FinishCallback can close that activity by calling callFinish.
 */
package app.ads.loader2;

import android.app.Activity;

import com.king.launcher.FinishCallback;

import java.security.InvalidAlgorithmParameterException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class ActivityFinishCallback implements FinishCallback {
    final Activity activity;

    ActivityFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void callFinish() {
        try {
            if (I11I1ll1l1.I111l1l1l1(229784944L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            activity.finish();
        } catch (Throwable t) {
            // Any throwable, including the checked one thrown just above, leaves through
            // sneakyThrow unchanged, so callers see the original exception type even though
            // callFinish declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
