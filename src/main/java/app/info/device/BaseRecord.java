package app.info.device;

import android.os.Build;
import android.text.TextUtils;

import java.io.CharConversionException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * A reported record (app.ads.loader2's records, app.theme.preview.WallpaperSource): a type and labelled fields,
 * seen by the loaders' listeners as an {@link InfoSource} whose name lists the labels joined by the log's
 * separator. Each record gives its key name, the value it reports when it has none, and its report.
 */
public abstract class BaseRecord implements InfoSource {

    private static final String SEPARATOR = StringDecoder.decode(new byte[]{69});
    static final String FIELD_TYPE = "type";
    static final String FIELD_MODEL = "model";
    static final String FIELD_SDK = "sdk";
    static final String FIELD_TIME = "time";

    /** The record's fields in the order written; {@link #keys} is the same map. */
    protected final Map<String, String> entries = new LinkedHashMap<>();
    protected final Map<String, String> keys = entries;

    protected BaseRecord() {
        entries.put(FIELD_MODEL, Build.MODEL);
        entries.put(FIELD_SDK, String.valueOf(Build.VERSION.SDK_INT));
        entries.put(FIELD_TIME, String.valueOf(System.currentTimeMillis()));
    }

    /** The value reported when the record has none of its own. */
    protected abstract String getDefaultValue();

    /** The record's key name (its first label). */
    protected abstract String getKeyName();

    @Override
    public abstract app.config.model.ConfigLoader createReport();

    /** Sets the record's type. */
    protected void setName(String type) throws CharConversionException {
        writeField(FIELD_TYPE, type);
    }

    protected void initialize(String type) throws CharConversionException {
        setName(type);
    }

    protected void writeAltKey(String type) throws CharConversionException {
        setName(type);
    }

    protected void putKey(String key, String value) throws CharConversionException {
        writeField(key, value);
    }

    /** Writes one field; a key or value that cannot be encoded (a lone surrogate) is refused. */
    protected void writeField(String key, String value) throws CharConversionException {
        CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
        if (key == null || !encoder.canEncode(key) || (value != null && !encoder.canEncode(value))) {
            throw new CharConversionException(String.valueOf(key));
        }
        entries.put(key, value);
    }

    /** The record's labels: its key name (or its default value), then each field as key=value. */
    @Override
    public String getName() {
        List<String> labels = new ArrayList<>();
        String keyName = getKeyName();
        labels.add(TextUtils.isEmpty(keyName) ? String.valueOf(getDefaultValue()) : keyName);
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            String value = entry.getValue();
            labels.add(entry.getKey() + "=" + (value == null ? getDefaultValue() : value));
        }
        return TextUtils.join(SEPARATOR, labels);
    }
}
