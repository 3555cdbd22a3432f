package app.color;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the city the clock and weather views show, in the app's private preferences, so it
 * survives a restart; load gives null when none is stored.
 */
public final class CityStorage {

    private static final String PREFS = "city_storage";
    private static final String KEY = "city";

    private CityStorage() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String load(Context context) {
        return prefs(context).getString(KEY, null);
    }

    public static void save(Context context, String city) {
        prefs(context).edit().putString(KEY, city).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().remove(KEY).apply();
    }

    public static String loadCity(Context context) {
        return load(context);
    }

    public static void saveCity(Context context, String city) {
        save(context, city);
    }

    public static void clearCity(Context context) {
        clear(context);
    }
}
