/*
 * Toolbar action listener that moves the held calendar view back one month per action and ignores
 * the clicked view.
 */
package app.calendar.view;

import android.view.View;

class ExitClickListener implements ToolbarActionListener {
    final CalendarView calendarView;

    ExitClickListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onAction(View v) {
        calendarView.previousMonth();
    }
}
