/*
 * A Runnable posted by ActivityLauncher.onDetach that, when it runs, launches FadeActivity from
 * the activity it captured.
 */
package app.ads3;

import android.app.Activity;

import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

import app.notification.cleanguide.FadeActivity;

class ActivityStarter implements Runnable {
    final ActivityLauncher launcher;
    final Activity activity;

    ActivityStarter(ActivityLauncher launcher, Activity activity) {
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Every Throwable, including the checked InvalidKeyException, is rethrown unchanged
        // through sneakyThrow, because run() cannot declare checked exceptions.
        try {
            if (lIIlI1ll1I.IlIIllIlIl(203078704L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            FadeActivity.Companion.launchWithToken(activity);
            if (lI1l1lIIIl.III11I1II1(289973922L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
