/*
 * Result type for AlbumItem entries that carries two public text fields. Each setter stores its
 * value first and then runs a static check that may throw, so the field is already updated when an
 * exception escapes. isAvailable reports the inherited isValid result.
 */
package app.ads.loader2;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

public class ContactItem extends CacheResult<AlbumItem> {
    public String primaryText;
    public String secondaryText;

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Declares CertificateParsingException, so callers must catch or declare it.
     */
    public void setSecondaryText(String secondaryText) throws CertificateParsingException {
        this.secondaryText = secondaryText;
        if (lIIIlI1III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 10724)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        // isValid is evaluated before the check, so a throw discards its result.
        boolean valid = isValid();
        if (l111lI1l1I.I1lIIlIl1l(481624720L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return valid;
    }
}
