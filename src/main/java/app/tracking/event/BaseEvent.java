/*
 * Base type for tracking events that holds a label, a timestamp and an index starting at -1.
 * Subclasses supply the label getter, a description and a typed lookup by string.
 */
package app.tracking.event;

import androidx.core.widget.WidgetCheck;

import java.io.EOFException;
import java.io.IOException;
import java.security.DigestException;

import util.strings.text.StringDecoder;

public abstract class BaseEvent {
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{});
    public static final String DEFAULT_NAME = StringDecoder.decode(new byte[]{});
    protected String label;
    protected long timestamp;
    protected int index = -1;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The label is stored before the guard test, so it stays set even when EOFException is thrown.
     */
    public void setLabel(String label) throws EOFException {
        this.label = label;
        boolean endCheckFailed = WidgetCheck.test(4102);
        if (endCheckFailed) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    public abstract java.lang.String getLabel();

    public abstract <T> T resolve(java.lang.String s) throws IOException, DigestException;

    public abstract java.lang.String describe();
}
