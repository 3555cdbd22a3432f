package analytics.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.king.launcher.LauncherApp;

/**
 * The app's events and user properties, sent to Firebase Analytics.
 */
public final class FirebaseEvents {

    private FirebaseEvents() {
    }

    /** Logs the named event with its parameters. */
    public static void logEvent(String name, Bundle params) {
        Context context = LauncherApp.getAppContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(name, params);
        }
    }

    /** Sets the named user property to the value. */
    public static void logEvent(String name, String value) {
        Context context = LauncherApp.getAppContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty(name, value);
        }
    }
}
