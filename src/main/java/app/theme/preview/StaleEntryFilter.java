/*
 * Judges expiry only from the entry's timestamp against the current clock. The limit is 86,400,000
 * ms per day times 30L, or 2,592,000,000 ms. The L suffix makes that product a long, because it
 * exceeds the int range. A timestamp in the future gives a negative age, so that entry does not
 * expire.
 */
package app.theme.preview;

import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.ExpiryPolicy;

/**
 * Treats entries older than 30 days as expired.
 */
class StaleEntryFilter implements ExpiryPolicy {

    private static final long serialVersionUID = 3430601097705737107L;

    @Override
    public boolean isExpired(final CacheResult rec) {
        // expired once more than 30 days have passed
        boolean b = System.currentTimeMillis() - rec.getTimestamp() > 1000 * 60 * 60 * 24 * 30L;
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 443094742L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return b;
    }
}
