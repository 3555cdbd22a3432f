/*
 * Builds an analytics event bundle and passes it to EventSender, tagging it with a running count
 * kept in MmkvStore. trackEvent gets the count from nextCount before filling the bundle, so the
 * stored counter is already advanced when the event goes out. Any throwable along the way is
 * rethrown unchanged.
 */
package app.stats;

import app.prefs.MmkvStore;

import android.os.Bundle;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.ll11III11I;

import app.util6.EventSender;

import util.strings.text.StringDecoder;

public class CounterTracker {
    /**
     * Storage key for the counter, so its value carries over between calls and app runs.
     */
    private static final String counterKey = StringDecoder.decode(new byte[]{});

    /**
     * Puts the event type, the current count, total and failed under four keys, then sends the
     * bundle on one route.
     */
    public static void trackEvent(int eventType, int total, int failed) {
        try {
            if (lI1l1lIlII.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            int count = nextCount(eventType);
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}), eventType);
            bundle.putInt(StringDecoder.decode(new byte[]{}), count);
            bundle.putInt(StringDecoder.decode(new byte[]{}), total);
            bundle.putInt(StringDecoder.decode(new byte[]{}), failed);
            EventSender.getInstance().send(StringDecoder.decode(new byte[]{}), bundle);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword here only lets the compiler
            // see that this branch ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the stored count, or 0 when absent; only type 4 increments it and writes it back.
     * Example: stored 7 with type 4 stores and returns 8, while type 2 returns 7 and writes
     * nothing.
     */
    private static int nextCount(int eventType) throws NoSuchMethodException {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 280551386L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        int count = MmkvStore.getInstance().getInt(counterKey, 0);
        if (eventType == 4) {
            ++count;
            MmkvStore.getInstance().putInt(counterKey, count);
        }

        return count;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
