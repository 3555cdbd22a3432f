/*
 * Gives each thread its own SimpleDateFormat: ThreadLocal calls initialValue on a thread's first
 * get, and initialValue builds the formatter through createFormat.
 */
package app.cache.data;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.l1Illll1ll;

import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import util.strings.text.StringDecoder;

/**
 * Raw ThreadLocal, so assigning it to ThreadLocal<SimpleDateFormat> is unchecked, and initialValue
 * must return a SimpleDateFormat.
 */
class ThreadLocalDateFormat extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createFormat();
    }

    protected SimpleDateFormat createFormat() {
        if (l1Illll1ll.I1I1l1IlII(177675940L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // The default locale is read each time a thread's formatter is built.
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.getDefault());
        if (Illl1llIIl.I1lIIlIl1l(3877)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return f;
    }
}
