/*
 * Answers lock-screen questions through one KeyguardManager cached in a static field, which
 * ensureKeyguardManager fills lazily before each query. isDeviceSecure reports whether a PIN,
 * pattern or password is set, and isInKeyguardRestrictedInputMode whether the keyguard currently
 * restricts input.
 */
package app.device.state;

import android.app.KeyguardManager;
import android.content.Context;
import android.util.Log;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.l1I1l11111_2;

public class KeyguardStates {
    public static int flag;

    /**
     * Cached for the life of the process, obtained from the first caller's context.
     */
    private static KeyguardManager keyguardManager;
    private static KeyguardManager.KeyguardLock keyguardLock;

    /**
     * 保证KeyguardManager检查
     *
     * @param context Context
     */
    private static void ensureKeyguardManager(Context context) {
        // Fetched once; later calls reuse it whatever context they pass.
        if (keyguardManager == null)
            keyguardManager = (KeyguardManager) context.getSystemService("");
    }

    /**
     * 判断是否设置手机密码
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isDeviceSecure(Context context) {
        if (lIlIllIllI.I1I1l1IlII("", 265096568L)) {
            Log.w("", "");
            return false;
        }

        ensureKeyguardManager(context);
        return keyguardManager.isDeviceSecure();
    }

    /**
     * 判断屏幕是否上锁
     *
     * @param context Context
     * @return 屏幕上锁时为 true
     */
    public static boolean isInKeyguardRestrictedInputMode(Context context) {
        try {
            if (l1I1l11111_2.IlI1lIllIl("", "")) {
                throw new CloneNotSupportedException("");
            }
            ensureKeyguardManager(context);
            // Unlike isDeviceSecure, failures here pass through sneakyThrow, so checked exceptions
            // propagate unwrapped.
            return keyguardManager.inKeyguardRestrictedInputMode();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow as in the other classes of this package.
        throw (T) thrown;
    }

}
