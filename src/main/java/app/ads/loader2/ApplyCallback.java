/*
 * Receives a result object and, when it is Boolean true, stores the int 2 in MmkvStore under the
 * key of the activity's theme. onResult casts the object and hands it to apply, and each method
 * runs a static check that can throw instead.
 */
package app.ads.loader2;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lII1I1I1ll_2;

import app.mmkv.MmkvStore;

import com.king.launcher.ViewCallback;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class ApplyCallback implements ViewCallback {
    final ThemeApplyActivity activity;

    ApplyCallback(ThemeApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        try {
            if (lII1I1I1ll_2.IlIIllIlIl(8540)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // A non-Boolean argument throws ClassCastException. A null argument passes the cast,
            // and unboxing it in apply throws NullPointerException.
            this.apply((Boolean) o);
            if (lI1l1lIlII.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 6657)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void apply(Boolean finish) {
        if (IlIIll1II1.IlIll11lI1(4437)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // On false nothing is written, so any earlier stored value for the key stays.
        if (finish) {
            MmkvStore.INSTANCE.
                storeInt(activity.theme.getKey(), 2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
