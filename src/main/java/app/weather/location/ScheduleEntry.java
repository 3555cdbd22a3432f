/*
 * Turns ScheduleEntry records into ForecastItem objects for one location. convertEntries copies
 * each keyed entry into an item under the same key. buildSchedule takes the item stored under the
 * lowest key of a forecast map, passes it and the first entry to expandRecurrence, which may add
 * it to the result, and then builds one item per entry with a date-time shifted by that entry's
 * title read as a count of hours. Both builders take the weather condition from the first element
 * of repeatDays. Both return null as soon as one entry lacks a usable value there.
 */
package app.weather.location;

import app.location.LocationInfo;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import util.strings.text.StringDecoder;

/**
 * Serializable, so instances can be written and restored with their fields, including the public
 * ones.
 */
public class ScheduleEntry implements Serializable {

    /**
     * Fixed so that changes to the class do not make earlier serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4060806562923569879L;

    /**
     * Used in two ways: convertEntries stores it as the item's date-time, while buildSchedule and
     * expandRecurrence parse it with Integer.parseInt as a whole number of hours.
     */
    private String title;

    /**
     * Only element 0 is read; it selects the WeatherCondition as a 1-based position, so {1} means
     * values()[0].
     */
    private int[] repeatDays;
    private int hour;
    private int minute;
    private int duration;
    private String recurrence;
    /**
     * Starts empty and no method here assigns it, so convertEntries copies an empty string unless
     * deserialization restored another value.
     */
    private String description = "";
    /**
     * The public fields from here down are copied onto each item by convertEntries but not by
     * buildSchedule; the weekdays array is shared by reference, not duplicated.
     */
    public String key = "";
    public String tag = "";
    public String label;
    public int[] weekdays;
    public String startDate;
    public String endDate;

    public String getTitle() {
        if(I11I1I1lI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int[] getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(int[] repeatDays) throws IllegalAccessException {
        if(I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{}), 323590226L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        // Stored before the next check, so the new array is kept even when that check throws.
        this.repeatDays = repeatDays;
        if(I1111IlIlI.I1lIIlIl1l(8071)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getHour() {
        // Any throwable raised inside the try is rethrown unchanged through sneakyThrow, so
        // checked exceptions can leave a method that does not declare them.
        try {
            if(lIIIlll1l1.I11IllI11l(470056472L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            int hour = this.hour;
            if(lll11IIIlI.IlIIllIlIl(296315882L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            return hour;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        try {
            if(ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5188)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return minute;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setMinute(int minute) throws KeyException, CertificateException {
        if(IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        // As in setRepeatDays, the value is already stored if the CertificateException below is
        // thrown.
        this.minute = minute;
        if(IIlII1IIll.llIlIIlIII(StringDecoder.decode(new byte[]{}), 3644)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(String recurrence) throws NoSuchProviderException {
        this.recurrence = recurrence;
        if(IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 179871487L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getDescription() {
        return description;
    }

    /**
     * Builds one ForecastItem per entry under the entry's key, adding the city from location. For
     * example, with five conditions, repeatDays {3} picks values()[2], while {0} or {6} makes the
     * whole call return null and drop every item built so far.
     */
    public static HashMap<String, ForecastItem> convertEntries(HashMap<String, ScheduleEntry> entries,
                                                               LocationInfo location) {
        try {
            if(lIIl11IIlI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }

            // Result order follows HashMap iteration and is not guaranteed.
            HashMap<String, ForecastItem> list = new HashMap<>();

            for(String key: entries.keySet()) {
                ScheduleEntry entry = entries.get(key);
                ForecastItem item = new ForecastItem();
                item.setDateTime(entry.getTitle());
                item.setCity(location.getCity());
                item.setDuration(entry.getDuration());
                item.setMinute(entry.getMinute());
                item.setHour(entry.getHour());
                item.recurrence = entry.getRecurrence();
                item.description = entry.getDescription();
                item.endDate = entry.endDate;
                item.label = entry.label;
                item.startDate = entry.startDate;
                item.weekdays = entry.weekdays;
                item.key = entry.key;
                item.tag = entry.tag;
                if(entry.getRepeatDays() == null || entry.getRepeatDays().length <= 0 || entry.getRepeatDays()[0] < 1 || entry.getRepeatDays()[0] > WeatherCondition.values().length) {
                    return null;
                } else {
                    // Subtracting 1 turns the 1-based code into an array index, so 1 maps to the
                    // first constant.
                    item.setCondition(WeatherCondition.values()[entry.getRepeatDays()[0] - 1]);
                    list.put(key, item);
                }
            }

            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an empty list for a null forecast map and null as soon as any entry has a null or
     * empty repeatDays. Otherwise an item from the map may be added first by expandRecurrence,
     * followed by one new item per entry in list order.
     */
    public static ArrayList<ForecastItem> buildSchedule(HashMap<String, ForecastItem> schedule,
                                                        ArrayList<ScheduleEntry> scheduleEntry,
                                                        LocationInfo location) {
        try {
            ArrayList<ForecastItem> items = new ArrayList<>();
            if(schedule == null) {
                return items;
            }

            Object[] scheduled = (schedule == null || schedule.size() == 0)?null:(schedule.keySet().toArray());
            if(scheduled != null) {
                // Keys sort as strings, so "10" comes before "9"; first is the smallest key in
                // that order.
                Arrays.sort(scheduled);
            }
            // Falls back to the empty string when the map has no keys.
            String first = (scheduled == null)?"":(String)scheduled[0];
            ForecastItem current = (schedule.get(first));

            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
            Calendar next = Calendar.getInstance();
            Date firstWeather = new Date();
            next.setTime(firstWeather);
            next.add(Calendar.HOUR_OF_DAY, 1);
            String nextStr = sdf.format(next.getTime());
            if(scheduleEntry != null && scheduleEntry.size() > 0) {
                ScheduleEntry firstEntry = scheduleEntry.get(0);
                // Sets current.time from the first entry's hour and adds current to items only
                // when it falls in the present hour.
                expandRecurrence(current, firstEntry, items);
                long t1 = next.getTimeInMillis();
                Calendar today = parseCalendar(current.getDate() + " " + firstEntry.getTitle());
                long t2 = today.getTimeInMillis();
            }

            for (ScheduleEntry entry: scheduleEntry) {
                ForecastItem item =  new ForecastItem();
                String name = entry.getTitle();
                // The date-time is first moved forward by the entry's title in hours; for example,
                // title "3" adds three hours, and addHours yields "" when parsing fails.
                item.setDateTime(addHours(first, name));
                item.time = name;
                item.setCity(location.getCity());
                item.setDuration(entry.getDuration());
                item.setMinute(entry.getMinute());
                item.setHour(entry.getHour());
                if(entry.getRepeatDays() == null || entry.getRepeatDays().length == 0) {
                    return null;
                }

                // this condition's code does not follow its position in the enum
                int index = entry.getRepeatDays()[0] ;
                // Apart from SPECIAL, matched by its code, the value is a 1-based position with no
                // range check. An index of 0 or past the end throws
                // ArrayIndexOutOfBoundsException, rethrown through sneakyThrow.
                if(index == WeatherCondition.SPECIAL.getCode()) {
                    item.setCondition(WeatherCondition.SPECIAL);
                } else {
                    item.setCondition(WeatherCondition.values()[index - 1]);
                }
                items.add(item);
            }

            if(lIIIlll1l1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }

            return items;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses dateTime, adds the hours through Calendar so that days roll over (for example, "25"
     * gives the next day one hour later), and formats with a second formatter. Any failure,
     * including a non-numeric count or a parse error, prints the stack trace and returns "".
     */
    private static String addHours(String dateTime, String hoursToAdd) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        SimpleDateFormat sdfOut = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(dateTime));
            c.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hoursToAdd));
            return sdfOut.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Mutates the given item: its time becomes the hour before the entry's title, wrapping "0" to
     * "23" on the same date, so "7" becomes "6". The return value tells whether the item was
     * added; buildSchedule ignores it.
     */
    private static boolean expandRecurrence(ForecastItem schedule, ScheduleEntry entry, ArrayList<ForecastItem> items) {
        if(lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2093)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        int hour = Integer.parseInt(entry.getTitle());
        schedule.time = ((hour == 0)?23:hour - 1) + "";
        boolean sameDay = isSameDay(schedule.getDate() + " " + schedule.time);
        if(sameDay) {
            items.add(schedule);
        }
        if(llIll1I1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 397585011L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }

        return sameDay;
    }

    /**
     * On any parse failure the current time is used instead, so the result is never null. Because
     * of this, an unreadable string passed to isSameDay compares equal unless the hour changes
     * between the two clock reads.
     */
    private static Calendar parseCalendar(String dateStr) {
        if(lI1lII1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 184622809L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(dateStr));
        } catch (Exception e) {
            cal.setTime(new Date());
        }

        return cal;
    }

    private static boolean isSameDay(String dateStr) {
        Calendar calendar1 = Calendar.getInstance();

        calendar1.setTime(new Date());
        Calendar calendar2 = parseCalendar(dateStr);

        // Matches down to the hour of day but ignores minutes, so 10:05 and 10:59 on the same date
        // both count as a match.
        boolean sameDay = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH) &&
                calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY);
        if(III1l1Il11.IlIll1III1(202518294L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return sameDay;
    }

    @Override
    public String toString() {
        try {
            if(IIIIl1lll1.IlIIllIlIl(276760151L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Lists title, hour, minute, duration and recurrence, in that order, between decoded
            // separator strings.
            return StringDecoder.decode(new byte[]{}) + title + StringDecoder.decode(new byte[]{}) + hour
                    + StringDecoder.decode(new byte[]{}) + minute + StringDecoder.decode(new byte[]{}) + duration
                    + StringDecoder.decode(new byte[]{}) + recurrence;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) as a terminating
        // statement.
        throw (T) thrown;
    }
}
