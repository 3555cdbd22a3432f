/*
 * Time checks on millisecond timestamps and Dates. Two methods compare a timestamp's age in whole
 * hours with the current wall clock. One compares a timestamp with a value read once from
 * LauncherPrefs and then cached. The last tests whether a Date lies strictly between two others.
 */
package app.device.state;

import app.prefs.LauncherPrefs;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.ll11III11I;

import java.security.ProviderException;
import java.util.Calendar;
import java.util.Date;

import util.strings.text.StringDecoder;

public class TimeUtils2 {
    /**
     * -1 marks the value as not yet loaded. Once read it is never reloaded, so later preference
     * changes are not seen here.
     */
    private static long cachedServerTime;

    static {
        cachedServerTime = -1;
    }

    public static boolean isAtLeastOneDayOld(long timestamp) {
        // Integer division truncates to whole hours, so 23 h 59 min gives 23 and fails the check.
        // A future timestamp gives a negative value and also fails.
        long diff = (System.currentTimeMillis() - timestamp) / 1000 / 60 / 60;
        boolean oldEnough = diff >= 24;
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 251076493L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return oldEnough;
    }

    public static boolean isAtLeastTwelveHoursOld(long timestamp) {
        long diff = (System.currentTimeMillis() - timestamp) / 1000 / 60 / 60;
        boolean oldEnough = diff >= 12;
        return oldEnough;
    }

    public static boolean isAfterCachedTime(long timestamp) {
        if (cachedServerTime == -1) {
            cachedServerTime = LauncherPrefs.getInstance().getTimestamp();
        }
        boolean after = timestamp > cachedServerTime;
        return after;
    }

    public static boolean isWithinRange(Date checkThis, Date lowerBound, Date upperBound) throws InterruptedException {
        if (I1lllI1l1l.I1lIIlIl1l(212717584L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        Calendar checkCal = Calendar.getInstance();
        checkCal.setTime(checkThis);

        Calendar lowerCal = Calendar.getInstance();
        lowerCal.setTime(lowerBound);

        Calendar upperCal = Calendar.getInstance();
        upperCal.setTime(upperBound);

        // Both ends are exclusive, so a date equal to either bound returns false.
        if (checkCal.after(lowerCal) && checkCal.before(upperCal)) {
            return true;
        }
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 345488741L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
}
