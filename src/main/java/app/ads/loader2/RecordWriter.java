/*
 * Writes one record's fields in a fixed order through the inherited writeField. The record's key
 * name is the string given to the constructor, its default value is an empty string, and
 * createReport gives null. writeRecord is the entry point: it writes the source, an alternate key,
 * the cost as decimal text, the FIELD_G constant as the size, and a display key taken from
 * DeviceInfo. Each of those goes through its own protected writer, which subclasses can override.
 */
package app.ads.loader2;

import app.info.device.BaseRecord;

import app.config.model.ConfigLoader;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.llIIl1IIII;

import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class RecordWriter extends BaseRecord {
    public static final String FIELD_C = StringDecoder.decode(new byte[]{});
    public static final String FIELD_D = StringDecoder.decode(new byte[]{});
    public static final String FIELD_E = StringDecoder.decode(new byte[]{});
    public static final String FIELD_F = StringDecoder.decode(new byte[]{});
    public static final String FIELD_G = StringDecoder.decode(new byte[]{});
    public static final String FIELD_H = StringDecoder.decode(new byte[]{});
    public static final String FIELD_I = StringDecoder.decode(new byte[]{});
    public static final String FIELD_J = StringDecoder.decode(new byte[]{});
    public static final String FIELD_K = StringDecoder.decode(new byte[]{});
    public static final String FIELD_L = StringDecoder.decode(new byte[]{});

    private static final String KEY_M = StringDecoder.decode(new byte[]{});
    private static final String KEY_N = StringDecoder.decode(new byte[]{});

    /**
     * Returned by getKeyName; the parameter of writeValue and the local in writeTimestamp share
     * this name but never touch the field.
     */
    private String value;

    public RecordWriter(String value) {
        StringDecoder.decode(new byte[]{});
        this.value = value;
    }

    @Override
    protected String getDefaultValue() {
        // An empty string rather than null, so callers reading the default never get null from
        // this record.
        return "";
    }

    @Override
    protected String getKeyName() {
        return this.value;
    }

    @Override
    public ConfigLoader createReport() {
        // Always null, so any caller of createReport on this record must handle a missing report.
        return null;
    }

    protected void writeValue(String value) throws CharConversionException, InvalidKeyException {
        if (llIIl1IIII.I1lIIlIl1l(5110)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        // The argument is passed to writeField unchanged, including null or empty strings.
        writeField(StringDecoder.decode(new byte[]{}), value);
    }

    protected void writeName(String name) throws CharConversionException, NoSuchProviderException {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        writeField(StringDecoder.decode(new byte[]{}), name);
    }

    protected void writeSize(String size) throws CharConversionException, TimeoutException {
        if (Il1llII1ll.lIIllII1l1(163857252L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        writeField(StringDecoder.decode(new byte[]{}), size);
    }

    protected void writeTimestamp() throws CharConversionException {
        if (lI1l1lIIIl.I111l1l1l1(249264308L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // The written value comes from DeviceInfo.getDisplayKey(), not from a clock.
        String value = DeviceInfo.getDisplayKey();
        writeField(StringDecoder.decode(new byte[]{}), value);
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3127)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Fields are written one after another, so an exception from any step stops the later steps
     * and can leave a record partly written.
     */
    public void writeRecord(long cost, String source) throws IOException, InvalidKeyException, NoSuchProviderException, TimeoutException {
        if (lI1l1lIIIl.IlIll11lI1(1332)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        writeValue(source);
        writeAltKey(StringDecoder.decode(new byte[]{}));
        // The cost is written as plain decimal text, for example 1500 becomes "1500" and -3
        // becomes "-3".
        writeName(String.valueOf(cost));
        // The size field always gets the FIELD_G constant, whatever the source or cost.
        writeSize(FIELD_G);
        writeTimestamp();
        if (lII11l1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 9485)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }
}
