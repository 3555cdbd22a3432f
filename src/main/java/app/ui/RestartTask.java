/*
 * A Runnable that finishes a DialogHost and then passes the same host to
 * LauncherActivity2.relaunch, so the restart can be posted and run later. Any throwable raised
 * inside run escapes unchecked through sneakyThrow, including the checked
 * CertPathValidatorException.
 */
package app.ui;

import androidx.collection.util.core.I1I11II1lI;

import com.king.launcher.LauncherActivity2;

import java.security.cert.CertPathValidatorException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

class RestartTask implements Runnable {
    final DialogHost owner;

    RestartTask(DialogHost host) {
        this.owner = host;
    }

    @Override
    public void run() {
        try {
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 496841072L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // finish is called first, so the host is already finishing when relaunch receives it.
            owner.finish();
            // The host is passed as the argument, so relaunch works from the host that has just
            // been finished.
            LauncherActivity2.relaunch(owner);
            if (I1I11II1lI.IlIIllIlIl(2634)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
