/*
 * A BaseRecord whose name and key come from decoded strings, and whose construction removes one
 * decoded entry from the inherited entries. Its default value is the empty string, and
 * createReport returns null.
 */
package app.ads.loader2;

import app.info.device.BaseRecord;

import app.config.model.ConfigLoader;

import androidx.constraintlayout.widget.l1II111l1I;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

public class SettingsStore extends BaseRecord {

    private static final String settingKey = StringDecoder.decode(new byte[]{});

    /**
     * The declared CharConversionException forces callers to handle or declare it.
     */
    public SettingsStore() throws CharConversionException {
        setName(StringDecoder.decode(new byte[]{}));
        // This relies on the inherited entries already being initialised by BaseRecord's
        // constructor; otherwise it throws NullPointerException.
        super.entries.remove(StringDecoder.decode(new byte[]{}));
    }

    @Override
    @lombok.SneakyThrows protected String getDefaultValue() {
        if(l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 170850868L)) throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        return "";
    }

    @Override
    protected String getKeyName() { return settingKey; }
    @Override
    public ConfigLoader createReport() {
    if(l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 205807618L)) throw new InstantiationError(StringDecoder.decode(new byte[]{}));
    return null;
    }
}
