/*
 * Keeps every default value except maximum brightness, which drops from 240 to 1. It throws
 * CertificateParsingException when the I1l1IIl111 check returns true.
 */
package app.icon.mask;

import androidx.loader.content.drawable.I1l1IIl111;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class StrictShadeSettings extends DefaultShadeSettings {
    @Override
    public int getMaxBrightness() throws CertificateParsingException {
        if (I1l1IIl111.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return 1;
    }
}
