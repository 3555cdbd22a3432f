package app.facade;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.mmkv.MmkvStore;
import app.prefs3.Prefs;

/**
 * The remote settings of the reversing clock widget (the face it turns to after the user has used the phone a
 * while, {@link UsageTracker}): whether it is on, the settings version, the order of its handlers, the face to
 * show ({@link #getDisplayCount()}: 1 or 2) and how many times a day it may turn. The settings are read once
 * ({@link #refreshConfig()}) and read again after {@link #clearCache()}; the turns made are kept in the store.
 */
public final class ScheduleManager {

    private static final String KEY_PREFIX = "reverse_widget_";
    private static final String KEY_SEEN_VERSION = KEY_PREFIX + "seen_version";
    private static final String KEY_LAST_TURN = KEY_PREFIX + "last_turn";
    private static final String KEY_TURNS_TODAY = KEY_PREFIX + "turns_today";

    private static volatile boolean loaded;
    private static boolean enabled;
    private static int version;
    private static int displayType;
    private static int dailyLimit;
    private static final List<Integer> priorityList = new ArrayList<>();

    private ScheduleManager() {
    }

    /** Reads the remote settings of the widget (when not read yet). */
    public static synchronized void refreshConfig() {
        if (loaded) {
            return;
        }
        enabled = Prefs.getBoolean2(KEY_PREFIX + "enabled", true);
        version = Prefs.getInt2(KEY_PREFIX + "version", 0);
        displayType = Prefs.getInt2(KEY_PREFIX + "display_type", 1);
        dailyLimit = Prefs.getInt2(KEY_PREFIX + "daily_limit", 1);
        priorityList.clear();
        String order = Prefs.getString2(KEY_PREFIX + "priority", "");
        if (order != null) {
            for (String part : order.split(",")) {
                try {
                    priorityList.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException ignored) {
                    // not a handler key
                }
            }
        }
        loaded = true;
    }

    /** Drops the settings read, so that the next {@link #refreshConfig()} reads them again. */
    public static synchronized void clearCache() {
        loaded = false;
    }

    public static boolean isEnabled() {
        refreshConfig();
        return enabled;
    }

    /** Whether the settings version is the one the widget last turned under. */
    public static boolean isVersionMatch() {
        refreshConfig();
        return MmkvStore.INSTANCE.getInt(KEY_SEEN_VERSION, -1) == version;
    }

    /** The handler keys in the order the settings give them (empty: the handlers keep their order). */
    public static synchronized List<Integer> getPriorityList() {
        refreshConfig();
        return new ArrayList<>(priorityList);
    }

    /** The face the turned widget shows (1 or 2). */
    public static int getDisplayCount() {
        refreshConfig();
        return displayType;
    }

    /** Whether the widget may turn again today. */
    public static boolean isReversed() {
        refreshConfig();
        return turnsToday() < dailyLimit;
    }

    /** Records a turn of the widget under the current settings version. */
    public static void markReversed() {
        refreshConfig();
        int turns = turnsToday() + 1;
        MmkvStore.INSTANCE.putInt(KEY_TURNS_TODAY, turns);
        MmkvStore.INSTANCE.putLong(KEY_LAST_TURN, System.currentTimeMillis());
        MmkvStore.INSTANCE.putInt(KEY_SEEN_VERSION, version);
    }

    private static int turnsToday() {
        long last = MmkvStore.INSTANCE.getLong(KEY_LAST_TURN, 0L);
        return DateUtils.isToday(last) ? MmkvStore.INSTANCE.getInt(KEY_TURNS_TODAY, 0) : 0;
    }
}
