/*
 * Returns the current wall-clock time in milliseconds, with a static check on each side of the
 * read that can throw; what it throws is rethrown unchecked.
 */
package app.utils;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.l1Illll1ll;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

/**
 * @Description 时间处理
 */

public class TimeUtils2 {
    /**
     * 获取系统当前UTC时间, UTC+0时区
     *
     * @return 系统当前时间 UTC+0
     */
    public static long getCurrentTimeMillis() {
        try {
            if(l1Illll1ll.IlIll11lI1(361218540L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // currentTimeMillis counts milliseconds since the Unix epoch in UTC. The value does
            // not depend on the device time zone, but it can jump when the system clock is
            // changed.
            long currentTimeMillis = System.currentTimeMillis();
            if(ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7509)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return currentTimeMillis;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 将受检异常不经声明地重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
