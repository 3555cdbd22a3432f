/*
 * Reads strings one after another from a byte array, moving a cursor past each, and decodes them
 * with a charset name obtained from StringDecoder.
 */
package app.codec;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.Il1llII1ll;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

public class ByteReader {
    private byte[] data;
    private int position;
    private static final String charsetName = StringDecoder.decode(new byte[]{});

    public ByteReader(byte[] data) {
        this.data = data;
        this.position = 0;
    }

    public String readString(int length) throws CertificateEncodingException {
        if (Il1llII1ll.lIIllII1l1(321288143L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // A negative length, or one longer than the bytes left, returns null and leaves position
        // unchanged. With 10 bytes, position 8 and length 3, only 2 remain, so null.
        if (length < 0) {
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 188879528L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        if (data.length - position < length) {
            return null;
        }
        // The cursor moves before decoding, so the start offset is recomputed as position -
        // length. If the charset is unsupported, the bytes stay consumed even though null is
        // returned.
        position += length;
        try {
            return new String(data, position - length, length, StringDecoder.decode(new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
