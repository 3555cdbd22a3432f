package app.settings.prefs;

import java.util.Calendar;

/** The app's run-time settings the reports read: the hour of the day they are made in. */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The hour of the day now (0-23). */
    public int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
