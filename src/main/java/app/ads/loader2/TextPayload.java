/*
 * A BaseRecord subclass whose key name is the TEXT constant and whose default value is an empty
 * string. Its createReport returns null, so it provides no report loader.
 */
package app.ads.loader2;

import app.info.device.BaseRecord;

import app.config.model.ConfigLoader;

import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class TextPayload extends BaseRecord {

    private String text;

    public static final String TEXT = StringDecoder.decode(new byte[]{});

    @Override
    @lombok.SneakyThrows protected String getKeyName() {
        if (IIIIl1lll1.I1I1l1IlII(489658493L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return TEXT;
    }

    @Override
    protected String getDefaultValue() {
        if (I1III1llll.I1lIIlIl1l(3161)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // The default is an empty string, not null.
        return "";
    }

    @Override
    public ConfigLoader createReport() {
        if (lI1l1lIlIl.I1lllll111(3412)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        // Callers get null here and must handle the absence of a loader.
        return null;
    }
}
