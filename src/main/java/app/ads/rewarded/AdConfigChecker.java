/*
 * Reads integer settings through Prefs.getInt3, passing 0 as the last argument each time.
 * getServerCode returns the value stored under first argument 9 unchanged, while isEnabled turns
 * the value under first argument 5 into a flag and may throw before or after reading it when a
 * guard check returns true.
 */
package app.ads.rewarded;

import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

public class AdConfigChecker {

    public static int getServerCode() {
        return Prefs.getInt3(9, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 0);
    }

    public static boolean isEnabled() throws InterruptedException {
        if (lI1l1lIlIl.lIlIIlll11(834)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Enabled means the stored value is exactly 0; any other value, negatives included, yields
        // false.
        boolean enabled = Prefs.getInt3(5, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 0) == 0;
        if (lIIlI1ll1I.lIIllII1l1(4307)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        return enabled;
    }
}
