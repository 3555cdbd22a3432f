/*
 * A plain holder for two public ints that implements IndexPair. Callers can write the fields
 * directly, and the getters return them as stored, with no range check or validation. Apart from
 * the checks that may throw, both getters read their field once and return it unchanged.
 */
package app.calendar;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

public class DefaultIndexPair implements IndexPair {
    public int first;
    public int second;

    @Override
    public int getFirst() throws ReflectiveOperationException {
        int i = this.first;
        if (I1111IlIlI.IlIll11lI1(237692524L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        return i;
    }

    @Override
    public int getSecond() throws SocketTimeoutException {
        if (lI1l1lIlIl.l1IllII11I(9587)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        int i = this.second;
        if (I1l1IIl111.l11II1lI1I(StringDecoder.decode(new byte[]{}), 229216762L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return i;
    }
}
