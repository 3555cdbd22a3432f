package app.notification.wearable;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContext;

/**
 * Switches of the notification parsers, kept in the app's preferences (off until set), and the app context
 * they run in.
 */
public final class FeatureFlags {
    private static final String PREFS = "notification_feature_flags";
    private static final FeatureFlags INSTANCE = new FeatureFlags();

    public static FeatureFlags get() {
        return INSTANCE;
    }

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    private SharedPreferences prefs() {
        Context context = getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isEnabled(String key) {
        SharedPreferences prefs = prefs();
        return prefs != null && key != null && prefs.getBoolean(key, false);
    }

    /**
     * The items parsed out of a posted notification. The parsers that read them (app.accounts.sync, built on its
     * missing GuardedParser/NotificationItem) are not in the tree, so no notification yields items yet.
     */
    public static <T> List<T> getItems(StatusBarNotification sbn, boolean all) {
        return new ArrayList<>();
    }
}
