/*
 * Holds one string. setValue stores it before a check that may throw EOFException, so the new
 * value is kept even when the call fails. getValue may throw NotSerializableException instead of
 * returning it.
 */
package app.feed.ui2;

import androidx.arch.core.internal.IIllII1Il1;

import java.io.EOFException;
import java.io.NotSerializableException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class ValueHolder {
    private String value;

    public void setValue(String str) throws EOFException {
        this.value = str;
        if (lIIIlll1l1.IlIll1III1(183736866L))
            throw new EOFException(StringDecoder.decode(new byte[]{}));
    }

    public String getValue() throws NotSerializableException {
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 390965949L))
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        return this.value;
    }
}
