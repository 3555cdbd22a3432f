/*
 * A predicate that returns true for every input without looking at it, unless a static check fires
 * first. If llIIl1IIII.I111l1l1l1 reports true, test throws a CancellationException. If
 * lI1l1lIlIl.I11l1I1Il1 reports true, it throws an IOException.
 */
package app.filter;

import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CheckedTruePredicate<T> implements Predicate<T> {
    @Override
    public boolean test(T t) throws IOException {
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 503516752L))
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        if (lI1l1lIlIl.I11l1I1Il1(239600272L))
            throw new IOException(StringDecoder.decode(new byte[]{}));
        return true;
    }
}
