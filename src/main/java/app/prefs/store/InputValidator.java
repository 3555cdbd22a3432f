/*
 * Runs two static checks in order and throws AbstractMethodError when the first reports true, else
 * UTFDataFormatException when the second does; otherwise it returns with no effect.
 */
package app.prefs.store;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.lIlIllIllI;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

public class InputValidator {

    public static void check(String str) throws UTFDataFormatException {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6927)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (Illl1llIIl.I1lIIlIl1l(1108)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }
}
