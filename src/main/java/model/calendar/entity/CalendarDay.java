package model.calendar.entity;

import java.util.Calendar;
import java.util.Locale;

/** A day cell of the month calendar: its date, and whether it belongs to the month shown. */
public class CalendarDay implements Comparable<CalendarDay> {
    private int year;
    /** The month, 0-based as in Calendar. */
    private int month;
    private int dayOfMonth;
    private boolean currentMonth;

    public CalendarDay() {
    }

    public CalendarDay(int year, int month, int dayOfMonth, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.currentMonth = currentMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public Calendar toCalendar(Locale locale) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar;
    }

    @Override
    public int compareTo(CalendarDay other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(dayOfMonth, other.dayOfMonth);
    }
}
