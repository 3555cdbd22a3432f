/*
 * Callable whose result is Boolean true, unless the check in probe is true; then it logs a warning
 * and returns null, so callers must handle a null result. The owner reference is stored but not
 * read here.
 */
package app.ripple;

import android.util.Log;

import androidx.core.widget.l1I1l11111_2;

import java.security.NoSuchProviderException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ProbeTask implements Callable {
    final TransparentActivity owner;

    ProbeTask(TransparentActivity owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        if (l1I1l11111_2.III11I1II1(190989113L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return probe();
    }

    public Boolean probe() throws Exception {
        Boolean result = true;
        if (l111lI1l1I.IlIIllIlIl(7285)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            result = null;
        }
        return result;
    }
}
