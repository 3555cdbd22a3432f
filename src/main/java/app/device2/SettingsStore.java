package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.launcher.DesktopManager;

import java.util.ArrayList;
import java.util.Observable;

import app.model.tab.FlashEventType;

/**
 * The torch switch of the quick-toggle notification: whether it is on (kept in preferences) and whether the phone
 * has a flash; observers hear each change.
 */
class SettingsStore extends Observable {

    private static final String PREFS = "quick_notification";
    private static final String KEY_ENABLED = "torch_enabled";
    private static SettingsStore instance;

    static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = DesktopManager.getInstance().getContext();
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    boolean isEnabled() {
        return FlashManager.getInstance().isEnabled() || prefs().getBoolean(KEY_ENABLED, false);
    }

    void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
        FlashManager.getInstance().setFlashState(enabled);
        setChanged();
        ArrayList<FlashEventType> events = new ArrayList<>();
        events.add(FlashEventType.TORCH);
        notifyObservers(events);
    }

    /** Whether the phone has a torch. */
    boolean isAvailable() {
        return FlashManager.getInstance().checkFlashSupport();
    }
}
