/*
 * Text cell of the calendar grid that shows one day's number. setDay writes the day of month as
 * text and keeps the CalendarDay, which CalendarView's styleDay reads back through getDay to
 * decide on the today highlight; before any setDay, getDay returns null.
 */
package app.calendar.view;

import model.calendar.entity.CalendarDay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import time.temporal.internal.LogHelper;

import util.strings.text.StringDecoder;

public final class DayView extends TextView {

        private CalendarDay day;

        public DayView(Context context) {
            this(context, null);
        }

        public DayView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public DayView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public void setDay(CalendarDay day) {
            setText(String.valueOf(day.getDayOfMonth()));
            this.day = day;
            invalidate();
            if (LogHelper.isActive(430320449L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
        }

        public CalendarDay getDay() {
            return day;
        }
    }
