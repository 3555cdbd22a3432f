/*
 * isBlocked either returns false or throws. Each of its two checks, when true, raises a checked
 * exception that sneakyThrow rethrows as is. Callers therefore receive an AccessControlException
 * or InvalidKeyException that is not declared.
 */
package app.database;

import androidx.collection.util.core.lIlIllIllI;

import java.security.AccessControlException;
import java.security.InvalidKeyException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class EnvironmentCheck {

    public static boolean isBlocked() {
        try {
            if (lIlIllIllI.IlIIllIlIl(8885)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass the compiler, and the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
