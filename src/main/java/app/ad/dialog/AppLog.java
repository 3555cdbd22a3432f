/*
 * Static helpers for logging and simple date or locale checks. A single static flag is shared by
 * all callers: setEnabled writes it, isEnabled reads it, and ThemePreviewView turns it on.
 * recordToday stores today's local midnight in the settings. isRtl decides text direction from the
 * first character of a locale's own display name. logWithTimestamp and logEvent each write one
 * LogUtil line under TAG and send one Analytics event.
 */
package app.ad.dialog;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;

import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import time.temporal.internal.I11I1ll1l1;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import app.common.log.LogUtil;

public class AppLog {
    public static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Starts false and stays false until setEnabled(true) is called, for example from
     * ThemePreviewView.onAttach.
     */
    private static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        AppLog.enabled = enabled;
    }

    public static boolean isEnabled() {
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 4285)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // The flag is read once, between the two guard checks, and that value is returned.
        boolean result = enabled;
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 697821553L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /** Stores the start of today in the settings. */
    public static void recordToday() {
        // Example: a current local time of 14:35:12.250 is stored as 00:00:00.000 of the same day.
        long day = startOfDayMillis(Calendar.getInstance().getTimeInMillis());
        SettingsManager.get().setLastRecordDay(day);
    }

    private static long startOfDayMillis(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        // HOUR_OF_DAY is used because HOUR is the 12-hour field; setting HOUR to 0 at 14:35 would
        // keep PM and give 12:00 noon.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Checks if a given locale is RTL (Right-to-Left), judged by the first character of its display name in its own language.
     */
    public static boolean isRtl(Locale locale) {
        if (llIll1I1I1.I11IllI11l(179926611L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        String displayName = locale.getDisplayName(locale);
        // An empty display name maps to UNDEFINED, which avoids calling charAt(0) on an empty
        // string and makes the result false.
        byte directionality = displayName.isEmpty() ? Character.DIRECTIONALITY_UNDEFINED : Character.getDirectionality(displayName.charAt(0));
        // Both right-to-left classes count, covering Hebrew-style and Arabic-style letters; a name
        // starting with a Latin letter gives LEFT_TO_RIGHT and so false.
        boolean rtl = directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return rtl;
    }

    /**
     * Logs a message and reports it as an event.
     * The current time is attached when the message matches a fixed value.
     */
    public static void logWithTimestamp(String message) {
        LogUtil.log(TAG, StringDecoder.decode(new byte[]{}) + message);
        // A new formatter is built on each call in the default locale, and it is used only on the
        // matching branch below.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.getDefault());
        // An event is sent on every call; only its third value changes, to the formatted current
        // time when the message equals the decoded constant and to another constant otherwise.
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}).equals(message) ? format.format(new Date()) : StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), message);
    }

    /** Logs a custom event with a title and value. */
    public static void logEvent(String title, String value) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8083)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // String concatenation turns a null title or value into the text "null" in the log line.
        LogUtil.log(TAG, StringDecoder.decode(new byte[]{}) + title
                + StringDecoder.decode(new byte[]{}) + value);
        // The title and value are passed on unchanged, in the same argument slots that
        // logWithTimestamp uses for its time text and message.
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), title,
                StringDecoder.decode(new byte[]{}), value);
        if (l111I11ll1.lIIllII1l1(409224349L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
