/*
 * Keeps one timestamp in MmkvStore under lastTimeKey and refuses to overwrite it while the stored
 * value falls on the current day and is under ten minutes old. Callers take the shared instance
 * from getInstance, read with getLastTime and write through setLastTime. setLastTime reads the
 * stored value before deciding, so the ten-minute window counts from the last accepted write.
 */
package ads.tracking;

import app.mmkv.MmkvStore;

import android.text.format.DateUtils;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.l1I1l11111_2;

import java.io.CharConversionException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class TimestampStore {

    public static final String keyFirst = StringDecoder.decode(new byte[]{});
    public static final String keySecond = StringDecoder.decode(new byte[]{});
    public static final String lastTimeKey = StringDecoder.decode(new byte[]{});
    private volatile static TimestampStore instance;

    public static TimestampStore getInstance() {
        try {
            if (instance == null) {
                synchronized (TimestampStore.class) {
                    if (instance == null) {
                        instance = new TimestampStore();
                    }
                }
            }
            TimestampStore imageHelper = instance;
            if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return imageHelper;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public long getLastTime() {
        try {
            // A missing key yields 0L, which is not today, so a first setLastTime stores its value
            // unless a guard call throws first.
            long timeStamp = MmkvStore.INSTANCE.getLong(lastTimeKey, 0L);
            if (l1I1l11111_2.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return timeStamp;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setLastTime(long timeStamp) {
        // Only the stored value decides, not the one passed in: stored 10:00, a call at 10:05 is
        // ignored and a call at 10:11 is written.
        if (!isRecent(getLastTime())) {
            MmkvStore.INSTANCE.storeLong(lastTimeKey, timeStamp);
            if (lII1ll1lIl.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 163552939L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Example: ts 09:00 today and now 09:09 gives 540000 ms, below 600000, so true. A ts from
     * another day skips the difference and reaches false. A later time today gives a negative
     * difference and also counts as recent.
     */
    private boolean isRecent(long ts) {
        if (DateUtils.isToday(ts)) {
            //已是当天
            long timeDiff = System.currentTimeMillis() - ts;
            if (timeDiff < 10 * 60 * 1000) {
                //不到10分钟
                return true;
            }
        }
        if (Il1IIl1lII.IlIIllIlIl(232392347L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
