package calendarlib.date.util;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import model.calendar.entity.CalendarDay;

/** Date helpers of the month calendar (app.calendar.view.CalendarView). */
public final class CalendarUtils {
    /** Six weeks of seven days: every month fits. */
    public static final int CELL_COUNT = 42;

    private CalendarUtils() {
    }

    /** "Month year" of the month monthOffset months from now. */
    public static String getMonthTitle(Locale locale, int monthOffset) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.add(Calendar.MONTH, monthOffset);
        String title = new SimpleDateFormat("LLLL yyyy", locale).format(calendar.getTime());
        return title.isEmpty() ? title : title.substring(0, 1).toUpperCase(locale) + title.substring(1);
    }

    /** The weekday names indexed by Calendar's day-of-week constants (index 0 is empty). */
    public static List<String> getWeekdayNames(Locale locale) {
        return new ArrayList<>(Arrays.asList(DateFormatSymbols.getInstance(locale).getWeekdays()));
    }

    /** The column (1 to 7) of a day of the week in a month laid out from its first day of the week. */
    public static int getWeekdayPosition(Calendar month, int dayOfWeek) {
        return (dayOfWeek - month.getFirstDayOfWeek() + 7) % 7 + 1;
    }

    /**
     * The 42 days shown for the month of the given calendar: from the first day of the week on or
     * before the 1st, the days of the month marked as such.
     */
    public static List<CalendarDay> getMonthDays(Calendar month, int monthOffset) {
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int shownMonth = first.get(Calendar.MONTH);
        int lead = (first.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, -lead);
        List<CalendarDay> days = new ArrayList<>(CELL_COUNT);
        for (int i = 0; i < CELL_COUNT; i++) {
            days.add(new CalendarDay(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                    day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) == shownMonth));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public static boolean isToday(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
