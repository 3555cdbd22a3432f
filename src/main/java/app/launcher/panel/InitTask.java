/*
 * Runs the loader held by a LocationHelper wherever this Runnable is scheduled. Any throwable,
 * from the checks or from load(), leaves run() unchanged, even checked ones that Runnable cannot
 * declare.
 */
package app.launcher.panel;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lIIl1Il1I1;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class InitTask implements Runnable {
    final LocationHelper panel;

    InitTask(LocationHelper helper) {
        this.panel = helper;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (III111llIl_2.lIIllII1l1(496560925L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[0]));
            }
            // The loader is read from the helper when the task executes rather than at
            // construction, so the helper's current loader is the one that gets loaded.
            LocationLoader locationLoader = this.panel.loader;
            locationLoader.load();
            if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(new byte[0]), 315871879L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
