/*
 * CacheResult whose entries expire three hours after their timestamp; isExpired compares the wall
 * clock with getTimestamp.
 */
package app.theme.preview;

import app.cache.loader2.CacheResult;

import androidx.core.widget.III1I1lllI;

import java.net.NoRouteToHostException;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

public class SessionExpiryPolicy extends CacheResult {
    /**
     * Three hours is 10,800,000 ms.
     */
    private static final long EXPIRY_MILLIS = TimeUnit.HOURS.toMillis(3l);

    @Override
    public boolean isExpired() {
        try {
            if (III1I1lllI.IlIIllIlIl(1018682245l))
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            // A strict comparison: timestamp 0 is still fresh at 10,800,000 ms and expired at
            // 10,800,001. A clock set back before the timestamp gives a negative age, so the entry
            // is not expired.
            boolean result = System.currentTimeMillis() - getTimestamp() > EXPIRY_MILLIS;
            if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 637229234l))
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
