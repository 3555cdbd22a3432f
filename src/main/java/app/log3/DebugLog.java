/*
 * Wraps Android's Log with one shared tag and a verbose-level flag that is read once when the
 * class loads. It also builds the ErrorHandler that routes stream events into these log calls. log
 * and error write directly; callers are expected to test enabled before doing costly formatting.
 */
package app.log3;

import android.util.Log;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.IIl11lI111;

import java.io.InterruptedIOException;
import java.security.UnrecoverableEntryException;

import app.stream.ErrorHandler;

import util.strings.text.StringDecoder;

public class DebugLog
{
    private static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Log.isLoggable is evaluated only during static initialization, so later changes to the log
     * level do not update this flag.
     */
    public static final boolean enabled = Log.isLoggable(StringDecoder.decode(new byte[]{}), Log.VERBOSE);

    /**
     * Does not test enabled itself. Any throwable raised inside is passed on unchanged through
     * sneakyThrow, so callers see the original checked or unchecked type.
     */
    public static void log(String message)
    {
        try {
            if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            Log.d(tag, message);
            if (III111llIl_2.lIIllII1l1(188656984L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void error(String message)
    {
        // Writes at error level whether or not enabled is set.
        Log.e(tag, message);
    }

    public static ErrorHandler createListener() throws InterruptedIOException {
        if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        // Each call returns a new LogListener that holds no state.
        return new LogListener();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
