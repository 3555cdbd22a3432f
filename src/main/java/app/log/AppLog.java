/*
 * Sends log entries to the shared Analytics instance, each call passing false and then alternating
 * decoded key and value strings. logWithLevel also writes a trace through app.log2.AppLog and
 * builds its fields from levelName, formatTime and currentHourMinute. levelName and formatTime
 * keep their last result in static fields shared by every caller. Checked exceptions raised inside
 * try blocks are rethrown unchecked through sneakyThrow.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.FileNotFoundException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.concurrent.CancellationException;

import app.cache.data.LogLevel;

import location.util.calc.LocationHelper;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * Helper class that sends log messages as analytics events,
 * adding level and time fields where needed.
 */
@Deprecated
public class AppLog {

    /**
     * Last value returned by formatTime; overwritten on each call that gets past the empty check.
     */
    private static String timeText;
    private static String levelName;

    public static void logWithLevel(int level, String message) {
        app.log2.AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + level);

        // currentHourMinute is called twice here, so the two time fields can differ if the minute
        // changes between the calls.
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), levelName(level), StringDecoder.decode(new byte[]{}), currentHourMinute(), StringDecoder.decode(new byte[]{}), formatTime(message), StringDecoder.decode(new byte[]{}), currentHourMinute());
    }

    public static void logVerbose(String message) {
        try {
            Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), message);
            // The event is already sent when this check runs; if it returns true, the
            // NoSuchAlgorithmException is caught below and rethrown unchecked.
            if (lI1lII1Il1.lIIllII1l1(198882294L))
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void logDebug(String message) {
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), message);
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2951)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public static void logInfo(String message) {
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), message);
    }

    public static void logWarning(String message) {
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), message);
    }

    public static void logTiming(String category, long durationMillis) {
        Analytics.getInstance().send(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                category, StringDecoder.decode(new byte[]{}), String.valueOf(durationMillis));

        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 7994))
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
    }

    private static String levelName(int level) {
        if (lI1l1lIlIl.l1IllII11I(5730))
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        // Levels are matched in the order PRIMARY, SECONDARY, TERTIARY; any other value takes the
        // last branch instead of failing.
        if (level == LogLevel.PRIMARY.value()) {
            levelName = StringDecoder.decode(new byte[]{});
        } else if (level == LogLevel.SECONDARY.value()) {
            levelName = StringDecoder.decode(new byte[]{});
        } else if (level == LogLevel.TERTIARY.value()) {
            levelName = StringDecoder.decode(new byte[]{});
        } else {
            levelName = StringDecoder.decode(new byte[]{});
        }

        return levelName;
    }

    private static String formatTime(String message) {
        String time;

        // TextUtils.isEmpty is true for both null and "", so neither reaches split.
        if (TextUtils.isEmpty(message)) {
            return StringDecoder.decode(new byte[]{});
        }

        String[] params = message.split(StringDecoder.decode(new byte[]{}));
        // The first part must parse as an int or NumberFormatException escapes to the caller, so a
        // fractional first part fails here before the double parse below.
        int hour = Integer.parseInt(params[0]);

        // Example: parts "0" and "15" return "15" unchanged, while a lone part "0" falls to the
        // else branch.
        if (hour == 0 && params.length > 1) {
            timeText = params[1];
        } else {
            // params[1] is read without a length check, so a message with one nonzero part throws
            // ArrayIndexOutOfBoundsException.
            double sec = Double.parseDouble(params[0]);
            int minute = (int) LocationHelper.multiply(sec, 60.0);
            time = String.valueOf(minute + Integer.parseInt(params[1]));
            timeText = time;
        }

        return timeText;
    }

    public static String currentHourMinute() {
        try {
            // Hour is 0 to 23 and minute 0 to 59, each read from its own Calendar instance;
            // neither is zero-padded, so 9 and 5 give "9", the separator, then "5".
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            String hm = hour + StringDecoder.decode(new byte[]{}) + minute;
            if (lIIl11IIlI.III11I1II1(224741814L))
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            return hm;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable leaves unwrapped; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
