/*
 * Adapts the raw four-argument Kotlin function interface to a typed call that hands a status
 * number, a string and two ad format objects to the result dispatcher. The untyped invoke casts
 * each argument and delegates to the typed overload. Any throwable, checked ones included, escapes
 * unwrapped through rethrow.
 */
package app.pager;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.l1I1l11111_2;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;
import util.strings.text.StringDecoder;

import java.security.cert.CertStoreException;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

class ResultCallbackAdapter implements Function4 {
    final ReviewPrompter owner;

    ResultCallbackAdapter(ReviewPrompter dialogHostBase) {
        owner = dialogHostBase;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(431480059L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // The casts throw ClassCastException if a caller passes other types, so argument order
            // must match Integer, String, AdFormat, AdFormat2.
            Unit unit = invoke((Integer) o, (String) o1, (AdFormat) o2, (AdFormat2) o3);
            if (IIll1Illll.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Unit invoke(Integer num, String str, AdFormat networkListObject, AdFormat2 dfyResultObject) throws IllegalAccessException {
        if (l1I1l11111_2.I11IllI11l(549548081L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        // num is unboxed with intValue, so a null status throws NullPointerException before
        // dispatch.
        ResultDispatcher.dispatch(num.intValue(), str, networkListObject, dfyResultObject);
        // Returns null rather than a Unit value, so callers get results only through the
        // dispatcher's side effects.
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
