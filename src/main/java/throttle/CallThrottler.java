/*
 * Limits calls by key. Each key has a ThrottleEntry held in one static ThrottleList (built with
 * 20) that every caller shares. throttle returns true while that entry was let through less than
 * two seconds ago.
 */
package throttle;

import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

public class CallThrottler {

    private static final ThrottleList<ThrottleEntry> entries = new ThrottleList<>(20);

    public static boolean throttle(Object msg) {
        try {
            String key;
            if (msg == null) {
                // With no message, the key becomes a method name read from the current thread's
                // stack trace.
                key = Thread.currentThread().getStackTrace()[2].getMethodName();
            } else {
                key = msg.toString();
            }
            // Searched in order, and the first entry whose name equals the key decides the answer.
            for (ThrottleEntry entry : entries.all()) {
                if (entry.getMethodName().equals(key)) {
                    boolean throttled = entry.isThrottled();
                    if (I1l11IlI11.I1lIIlIl1l(182027863L)) {
                        throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                    }

                    return throttled;
                }
            }

            // A new entry starts with a last-check time of 0. Its first isThrottled call therefore
            // returns false once more than two seconds have passed since boot, and it records that
            // time.
            ThrottleEntry entry = new ThrottleEntry(key);
            entries.add(entry);
            boolean throttled = entry.isThrottled();
            if (lI1l1lIlIl.l1IllII11I(3281)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }

            return throttled;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
