package app.badge;

import android.content.Context;
import android.content.SharedPreferences;
import com.king.launcher.LauncherApp;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The count of unread news items (raised when a news notification is shown, reset when the news
 * page is opened), kept across runs; its listeners ({@link ComponentObserver}) show it as a badge.
 */
public final class UnreadCounter {
    private static final String PREFS_NAME = "badge_unread";
    private static final String KEY_COUNT = "unread_count";
    private static final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();

    private UnreadCounter() {
    }

    private static SharedPreferences prefs() {
        Context context = LauncherApp.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getUnreadCount() {
        SharedPreferences sp = prefs();
        return sp == null ? 0 : sp.getInt(KEY_COUNT, 0);
    }

    public static void setUnreadCount(int count) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putInt(KEY_COUNT, Math.max(count, 0)).apply();
        }
        for (ChangeListener listener : listeners) {
            listener.onChanged();
        }
    }

    public static void increaseUnreadCount() {
        setUnreadCount(getUnreadCount() + 1);
    }

    static void addListener(ChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    static void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }
}
