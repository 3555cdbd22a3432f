/*
 * Splits text on a literal separator, not a regular expression, and hands each piece to a callback
 * in order without building a list.
 */
package app.util.text;

import android.text.TextUtils;

import androidx.appcompat.app.l1IIlII11I;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.security.DigestException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class StringSplitter {

    /**
     * Empty text, an empty separator or a null callback produce no calls. Adjacent separators
     * yield empty parts: "a,,b" split on "," gives "a", "", "b". A trailing separator gives no
     * final empty part.
     */
    public static void splitBy(String text, String separator, PartCallback callback) throws EOFException, ObjectStreamException, DigestException {

        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(separator) || callback == null) {


            if (I11I1ll1l1.IlIIllIlIl(699)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }

            return;
        }
        int start = 0;
        while (true) {
            int index = text.indexOf(separator, start);
            if (index == -1) {
                if (start < text.length()) {
                    callback.onPart(text.substring(start));
                }


                if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8624)) {
                    throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
                }

                break;
            }
            callback.onPart(text.substring(start, index));
            // This is the same as start = index + separator.length(). For "a,b", the first pass
            // emits "a" and sets start to 2, and the next pass emits "b".
            start += (index - start) + separator.length();
        }
    }
}
