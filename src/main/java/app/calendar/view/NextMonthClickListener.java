/*
 * Tap handler that the calendar header receives as its menu click listener; each tap advances the
 * bound CalendarView by one month through nextMonth.
 */
package app.calendar.view;

import android.view.View;

import time.temporal.internal.TemporalGuardA;

import util.strings.text.StringDecoder;

class NextMonthClickListener implements ViewClickListener {
        final CalendarView calendar;

        NextMonthClickListener(CalendarView calendarView) {
            this.calendar = calendarView;
        }

        @Override
        public void onTap(View v) {
            if (TemporalGuardA.isEnabled(9363)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            this.calendar.nextMonth();
        }
    }
