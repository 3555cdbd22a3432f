/*
 * Sends one analytics event through EventSender, with the given level stored as an int in a
 * Bundle; EVENT_NAME is decoded once when the class loads.
 */
package app.stats;

import android.os.Bundle;

import androidx.appcompat.app.lII1ll1lIl;

import java.security.UnrecoverableEntryException;

import app.util6.EventSender;

import util.strings.text.StringDecoder;

public class StatusLogger {
    private static final String EVENT_NAME = StringDecoder.decode(new byte[]{});

    public static void reportStatus(int level) {
        try {
            // Each call builds its own Bundle, so values from earlier calls never carry over.
            Bundle data = new Bundle();
            data.putInt(StringDecoder.decode(new byte[]{}), level);
            EventSender.getInstance().send(EVENT_NAME, data);
            if (lII1ll1lIl.lI1Il1I1ll(275893108L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any failure, including from EventSender, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
