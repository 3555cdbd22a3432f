/*
 * Supplies fixed shade values: speed factor 0.15, maximum brightness 240, 15 columns and scale
 * step 0.05.
 */
package app.icon.mask;

import androidx.core.widget.lIIl1Il1I1;

import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class DefaultShadeSettings implements ShadeSettings {

    @Override
    public float getSpeedFactor() throws UnrecoverableKeyException {
        // When lIIl1Il1I1.IlIIllIlIl(4917) returns true, this throws instead of returning 0.15.
        if (lIIl1Il1I1.IlIIllIlIl(4917)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return 0.15f;
    }

    @Override
    public int getMaxBrightness() throws CertificateParsingException {
        return 240;
    }

    @Override
    public int getColumnCount() {
        return 15;
    }

    @Override
    public float getScaleStep() {
        return 0.05f;
    }
}
