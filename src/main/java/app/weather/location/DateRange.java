/*
 * Holds a start and an end as strings and answers whether a time or date falls between them.
 * contains compares the strings as text. The two range checks instead parse both ends and the
 * probe with one SimpleDateFormat built from a decoded pattern, then compare millisecond values.
 * isMetric only forwards to isTodayOutOfRange. Both setters must be called before any check gives
 * a meaningful answer.
 */
package app.weather.location;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.Ill11l1I1I;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class DateRange implements Serializable {

    private static final long serialVersionUID = 784587700621414050L;
    private String startDate;
    private String endDate;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * True when the time, written like the range's ends (so that their text order is their
     * time order), lies from the start up to the end.
     */
    public boolean contains(String time) {
        if (time == null || startDate == null || endDate == null) {
            return false;
        }
        // The start is inclusive and the end exclusive: with ends 08:00 and 18:00, 08:00 is inside
        // and 18:00 is not.
        return time.compareTo(startDate) >= 0 && time.compareTo(endDate) < 0;
    }

    public boolean isTodayOutOfRange() {
        try {
            if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
            try {
                // The current time is formatted and parsed back, so it is cut to the same
                // precision as the pattern before it is compared with the ends.
                String currentDate = format.format(new Date());
                long sDate = format.parse(startDate).getTime();
                long eDate = format.parse(endDate).getTime();
                long currentLong = format.parse(currentDate).getTime();

                // True for an inverted range. Otherwise it is false when now is at or beyond
                // either end: with ends 10:00 and 12:00, now 11:00 gives true and 10:00 gives
                // false.
                if (sDate > eDate) {
                    return true;
                } else if (currentLong <= sDate || currentLong >= eDate) {
                    return false;
                }
            } catch (Exception e) {
            }

            // Reached when now lies strictly between the ends, or when any parse throws, because
            // the catch above swallows the exception.
            return true;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves here unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** What the weather cards read as the range's day flag: the same answer as {@link #isTodayOutOfRange()}. */
    public boolean isMetric() {
        return isTodayOutOfRange();
    }

    /**
     * Uses the same rules as isTodayOutOfRange, but the probe is the given date, parsed directly,
     * rather than the clock.
     */
    public boolean isDateOutOfRange(String date) {
        if (I11IIlIll1.I1lIIlIl1l(271931697L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        try {
            long sDate = format.parse(startDate).getTime();
            long eDate = format.parse(endDate).getTime();
            long currentLong = format.parse(date).getTime();

            if (sDate > eDate) {
                return true;
            } else if (currentLong <= sDate || currentLong >= eDate) {
                return false;
            }
        } catch (Exception e) {
        }

        if (III1llI11I.IlIIllIlIl(8084)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Reached for a date strictly inside the range, or when a parse fails, for example on a
        // null end.
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
