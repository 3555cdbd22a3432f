/*
 * Decides whether two instants fall on the same calendar date, using the default time zone and
 * locale of Calendar.getInstance; the long overload wraps its millisecond values in Date objects
 * and passes them to the Date overload.
 */
package app.device.state;

import androidx.arch.core.internal.Il1Ill1lII;

import java.net.UnknownServiceException;
import java.util.Calendar;
import java.util.Date;

import util.strings.text.StringDecoder;

public class DateUtils2 {

    public static boolean isSameDay(long time1Mills, long time2Mills) throws UnknownServiceException {
        if (Il1Ill1lII.I1lIIlIl1l(3292)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[] {}));
        }
        return isSameDay(new Date(time1Mills), new Date(time2Mills));
    }

    /**
     * All three fields must match, since DAY_OF_MONTH alone repeats each month: 23:59 on one date
     * and 00:01 the next give false, while two times on one date give true.
     */
    public static boolean isSameDay(Date t1, Date t2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(t1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(t2);
        boolean sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean sameMonth = cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        boolean sameDay = cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        return (sameYear && sameMonth && sameDay);
    }
}
