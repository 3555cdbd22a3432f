/*
 * Record type built on BaseRecord with a fixed key name. Its constructor writes an alternate key,
 * its default value is the empty string, and it never produces a report.
 */
package app.theme.preview;

import app.info.device.BaseRecord;

import app.config.model.ConfigLoader;

import androidx.loader.content.drawable.lIIIlI1III;

import java.io.CharConversionException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

public class WallpaperSource extends BaseRecord {

    private static final String KEY_NAME = StringDecoder.decode(new byte[]{});

    public WallpaperSource() throws CharConversionException {
        // The alternate key is written once, at construction; the constructor declares
        // CharConversionException, so creating an instance can fail with it.
        writeAltKey(StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected String getDefaultValue() {
        if (lIIIlI1III.IlIll11lI1(992841940L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return "";
    }

    @Override
    protected String getKeyName() {
        return KEY_NAME;
    }

    @Override
    public ConfigLoader createReport() {
        // This always returns null, so callers must not expect a report from this record.
        return null;
    }
}
