/*
 * Decides whether a cached result is stale by comparing its timestamp with the current clock
 * against a fixed four-hour limit. Checked exceptions raised inside are rethrown unchecked.
 */
package app.theme.loader;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.I1lllI1l1l;

import java.io.InvalidClassException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

import app.cache.loader2.ExpiryPolicy;
import app.cache.loader2.CacheResult;

class CacheExpiryPolicy implements ExpiryPolicy {
    @Override
    public boolean isExpired(CacheResult cacheResult) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(164962218L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // The limit is 14,400,000 ms and the test is strictly greater. A result 4 h 1 min old
            // is expired, and one exactly 4 h old is not. A timestamp in the future gives a
            // negative age and is never expired.
            boolean expired = System.currentTimeMillis() - cacheResult.getTimestamp() > TimeUnit.HOURS.toMillis(4L);
            if (III1llI11I.Il1llIlI1l(164346515L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return expired;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
