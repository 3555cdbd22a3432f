/*
 * Record subclass with a fixed key name, decoded once when the class loads, and the empty string
 * as its default value. The constructor initializes the inherited state with a decoded name and
 * then removes one decoded key from the inherited entries map. createReport returns null.
 */
package app.ads.loader2;

import app.info.device.BaseRecord;

import app.config.model.ConfigLoader;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

public class DefaultLabelHolder extends BaseRecord
{
    private static final String defaultKey;
    
    static {
        defaultKey = StringDecoder.decode(new byte[]{});
    }
    
    public DefaultLabelHolder() throws CharConversionException {
        this.initialize(StringDecoder.decode(new byte[]{}));
        this.entries.remove(StringDecoder.decode(new byte[]{}));
    }
    
    @Override
    protected String getDefaultValue() {
        return "";
    }
    
    @Override
    protected String getKeyName() {
        return DefaultLabelHolder.defaultKey;
    }
    
    @Override
    public ConfigLoader createReport() {
        return null;
    }
}
