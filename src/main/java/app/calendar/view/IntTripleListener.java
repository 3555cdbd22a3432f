package app.calendar.view;

/**
 * Listener receiving three integer values.
 */
public interface IntTripleListener {
    /**
     * @param year  The year.
     * @param day   The day.
     * @param month The month.
     */
    void onValues(int year, int day, int month);
}
