package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import app.analytics.events.Analytics;

/**
 * An activity that shows one dialog (its listeners report the choice, store a value, then restart the launcher).
 */
public class DialogHost extends Activity {
    Dialog dialog;

    void reportEvent(String category, String action) {
        Analytics.getInstance().logEvent(false, category, action, getClass().getSimpleName());
    }

    void setValue(String key, String value) {
        SharedPreferences prefs = getSharedPreferences(getClass().getSimpleName(), MODE_PRIVATE);
        prefs.edit().putString(key, value).apply();
    }

    void reset() {
        dialog = null;
    }
}
