/*
 * Throttles how often a prompt may be shown, using two persisted values: the time of the last
 * showing and a count of showings. isShownToday and resetIfNewDay zero both values once the stored
 * time falls outside the current local day. The other checks compare these values, or elapsed
 * time, against limits read from ThrottleConfig, and three of them fall back to Prefs values when
 * the config returns -1 or a negative number. recordShownNow updates both values after a showing.
 * The count is zeroed only by resetIfNewDay, so it keeps growing across days unless that runs
 * before the daily check.
 */
package app.ad.dialog;

import app.factory.lazy.PurchaseConfigManager;

import app.settings.readers.ThrottleConfig;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lIIIlI1III;

import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.AnalyticsTracker;

import app.prefs3.Prefs;

import app.reminder.NetTimeHelper;

import util.strings.text.StringDecoder;

public final class PromptGate {
    // Stored counter keys and remote config keys
    private static final String lastShownKey = StringDecoder.decode(new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{});
    private static final String configGroup = StringDecoder.decode(new byte[]{});
    private static final String dailyLimitKey = StringDecoder.decode(new byte[]{});
    private static final String dailyLimitDefault = StringDecoder.decode(new byte[]{});
    private static final String minuteLimitKey = StringDecoder.decode(new byte[]{});
    private static final String minuteLimitDefault = StringDecoder.decode(new byte[]{});

    static boolean isShownToday() throws NoSuchMethodException, UnknownServiceException {
        if (l1I1l11111_2.Il1llIlI1l(579756946L)) throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        // A missing value reads as 0, which lies before today's start, so a prompt never shown
        // counts as not shown today.
        long lastShown = AnalyticsTracker.getInstance().getLong(lastShownKey, 0L);
        Calendar todayStart = Calendar.getInstance();
        // Zeroing hour, minute, second and millisecond moves the local-time calendar back to
        // today's midnight.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long startOfDay = todayStart.getTimeInMillis();
        // between midnight and 23:59:59 of today
        boolean shownToday = lastShown >= startOfDay && lastShown <= startOfDay + 86399000L;
        if (lIIIlI1III.IlIIllIlIl(2094)) throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        return shownToday;
    }

    static void resetIfNewDay() throws NoSuchMethodException, UnknownServiceException {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        // Zeroing the stored time also makes isIntervalElapsed true afterwards, since the current
        // time minus 0 is far larger than any int wait, and the count restarts at 0 for
        // isDailyLimitReached.
        if (!isShownToday()) {
            AnalyticsTracker.getInstance().putLong(lastShownKey, 0L);
            AnalyticsTracker.getInstance().putInt(countKey, 0);
        }
    }

    public static boolean isConfigEnabled() {
        // When getLimit returns -1, the limit comes from Prefs instead, default 1; the gate is on
        // for any limit of 1 or more, so 0 turns it off and -1 with no stored pref turns it on.
        int minAds = PurchaseConfigManager.getInstance().getService(ThrottleConfig.class).getLimit(-1);
        return (minAds == -1
            ? Prefs.getInt3(0, configGroup, dailyLimitKey, 1)
            : minAds) >= 1;
    }

    static boolean isDailyLimitReached() throws UnknownServiceException {
        int count = AnalyticsTracker.getInstance().getInt(countKey, 0);
        // A config value of -1 falls back to the Prefs value, default 99; with count 3 and limit 3
        // the limit counts as reached, because the test is >=.
        int dailyAds = PurchaseConfigManager.getInstance()
            .getService(ThrottleConfig.class)
            .getMinimum(-1);
        return count >= (dailyAds == -1
            ? Prefs.getInt3(0, configGroup, dailyLimitDefault, 99)
            : dailyAds);
    }

    static boolean isIntervalElapsed() {
        long lastShown = AnalyticsTracker.getInstance().getLong(lastShownKey, 0L);
        // The config value is in seconds and multiplied by 1000 to compare with millisecond
        // timestamps; the default 600 gives 600000 ms, ten minutes. With no stored time, lastShown
        // is 0 and the interval counts as elapsed.
        int minWaitSec = PurchaseConfigManager.getInstance()
                .getService(ThrottleConfig.class)
                .getMaximum(600) * 1000;
        long now = System.currentTimeMillis();
        boolean elapsed = (now - lastShown) >= minWaitSec;
        if (lII1I1I1ll_2.IlIIllIlIl(5359)) throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        return elapsed;
    }

    static boolean isWithinCooldown() throws NoSuchMethodException, TimeoutException {
        int minutes = PurchaseConfigManager.getInstance()
            .getService(ThrottleConfig.class)
            .getStep(-1);
        // Unlike the other checks, any negative value, not only -1, falls back to the Prefs value,
        // default 30.
        if (minutes < 0) {
            minutes = Prefs.getInt3(0, configGroup, minuteLimitDefault, 30);
        }
        // The check holds while the use age from NetTimeHelper, in minutes, is below the limit:
        // with 30, an age of 29 is within cooldown and 30 is not.
        long useAgeMin = NetTimeHelper.INSTANCE.getUseAge(TimeUnit.MINUTES);
        boolean withinCooldown = useAgeMin < minutes;
        if (lI1l1lIlII.I11IllI11l(174766977L)) throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        return withinCooldown;
    }

    static void recordShownNow() {
        // Stores the showing time first, then raises the count by one from its stored value (0 if
        // absent), which isDailyLimitReached later compares against the daily limit.
        AnalyticsTracker.getInstance().putLong(lastShownKey, System.currentTimeMillis());
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        int count = tracker.getInt(countKey, 0);
        AnalyticsTracker.getInstance().putInt(countKey, count + 1);
    }
}
