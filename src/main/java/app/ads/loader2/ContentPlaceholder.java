/*
 * A `BaseRecord` whose key name is the static `label` and whose default value is the empty string.
 * The constructor writes an alt key once the base constructor has run. `createReport` returns
 * null, so this record never builds a `ConfigLoader`. `getDefaultValue` and `getKeyName` are the
 * overrides the base class consults.
 */
package app.ads.loader2;

import app.config.model.ConfigLoader;
import app.info.device.BaseRecord;

import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

public class ContentPlaceholder extends BaseRecord {

    private static final String label = StringDecoder.decode(new byte[] {});

    public ContentPlaceholder() throws CharConversionException {
        super();
        // Runs after `super()`, so the base record is fully set up before the alt key is written.
        writeAltKey(StringDecoder.decode(new byte[] {}));
    }

    @Override
    protected String getDefaultValue() {
        if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[] {}))) throw new NoSuchMethodError(StringDecoder.decode(new byte[] {}));
        return "";
    }

    @Override
    protected String getKeyName() {
        if (I1111IlIlI.lIl1IIIll1(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))) throw new UnknownError(StringDecoder.decode(new byte[] {}));
        if (lIll11Illl.I11IllI11l(188616577l)) throw new VerifyError(StringDecoder.decode(new byte[] {}));
        return label;
    }

    @Override
    public ConfigLoader createReport() {
        // Always null; this record supplies no report.
        return null;
    }

}
