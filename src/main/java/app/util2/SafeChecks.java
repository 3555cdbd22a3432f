/*
 * Offers one static check, enforceAccess, which throws IllegalAccessError when a condition holds
 * and otherwise returns doing nothing.
 */
package app.util2;

import androidx.constraintlayout.widget.I1lllI1l1l;

import util.strings.text.StringDecoder;

public class SafeChecks {

    // The parameters are not used.
    public static void enforceAccess(String label, String value) {
        if (I1lllI1l1l.I1lIIlIl1l(217176523L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }
}
