package app.ui;

import android.app.Activity;
import android.app.Dialog;

import app.analytics.events.Analytics;

/** An activity showing one alert whose button reports the choice. */
public class DialogHost3 extends Activity {
    Dialog alertDialog;

    void onButtonClicked(String category, String action) {
        Analytics.getInstance().logEvent(false, category, action, getClass().getSimpleName());
    }
}
