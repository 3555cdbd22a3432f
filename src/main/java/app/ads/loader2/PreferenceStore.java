/*
 * Specialises BaseRecord with a fixed key name, an empty default value and no report. The
 * constructor writes one alternate key, stores two key/value entries, then removes one entry from
 * the inherited keys map. The removal runs last, so it wins over a put of the same key above.
 * createReport returns null, so code that calls it through the base class must handle a record
 * with no report.
 */
package app.ads.loader2;

import app.info.device.BaseRecord;

import app.config.model.ConfigLoader;

import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.CharConversionException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class PreferenceStore extends BaseRecord {
    /**
     * Computed once at class load and returned by getKeyName for every instance.
     */
    private static final String name = StringDecoder.decode(new byte[]{});

    public PreferenceStore() throws CharConversionException {
        writeAltKey(StringDecoder.decode(new byte[]{}));
        putKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        putKey(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.keys.remove(StringDecoder.decode(new byte[]{}));
    }

    @Override // app.info.device.BaseRecord
    protected String getDefaultValue() {
        if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 355531207L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (lIIIlI1III.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // The default is an empty string, not null.
        return "";
    }

    @Override // app.info.device.BaseRecord
    protected String getKeyName() {
        if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 3993)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }

    @Override // app.info.device.BaseRecord
    public ConfigLoader createReport() {
        if (l1l1l11III.III11I1II1(167138128L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }
}
