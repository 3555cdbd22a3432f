package app.theme.preview;

import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

import app.cache.loader2.DateRecord;
import app.cache.loader2.EntryFilter;

/**
 * Treats entries older than 30 days as expired.
 */
class StaleEntryFilter implements EntryFilter {

    private static final long serialVersionUID = 3430601097705737107L;

    @Override
    public boolean isExpired(final DateRecord rec) {
        // expired once more than 30 days have passed
        boolean b = System.currentTimeMillis() - rec.getTimestamp() > 1000 * 60 * 60 * 24 * 30L;
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 443094742L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return b;
    }
}
