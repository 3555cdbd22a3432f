/*
 * Serializable generic holder that pairs a SessionInfo with a value of type T; its only behaviour
 * is a toString that joins both with decoded text and a closing brace.
 */
package app.session;

import androidx.core.widget.l11I11I11l;

import java.io.Serializable;

import util.strings.text.StringDecoder;

public class Envelope<T> implements Serializable {

    private SessionInfo session;
    private T value;

    @Override
    public String toString() {
        // String concatenation prints a null session or value as null rather than failing.
        String toString = StringDecoder.decode(new byte[]{}) + session + StringDecoder.decode(new byte[]{}) + value + "}";

        if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 8355)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return toString;
    }
}
