/*
 * Forwards a message to the shared Analytics instance as one event, with false and two decoded
 * strings before it. logInfo sends first and then may throw StreamCorruptedException, so the event
 * is already out even when the caller sees that exception.
 */
package app.log;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.StreamCorruptedException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * Helper class that sends log messages as analytics events.
 */
public class LogHelper {

    public static void logInfo(String msg) throws StreamCorruptedException {
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), msg);
        if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void logWarning(String msg) throws CertPathBuilderException {
        // This check runs before sending, so when it holds no event is sent and
        // CertPathBuilderException reaches the caller; the OutOfMemoryError check below runs only
        // after a send.
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        } else {
            Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), msg);
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 326711482L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
