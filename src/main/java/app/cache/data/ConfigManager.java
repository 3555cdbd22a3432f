package app.cache.data;

import android.content.Context;

import app.cache.task.ConfigLoadTask;
import app.timeslot.TimeSlotCatalog;

import com.king.launcher.LauncherApp;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the versioned JSON configs (one {@link ConfigCache} per {@link ConfigKey}): each starts from the config built
 * into the app or the copy saved under the files dir, and {@link #refresh()} (sent by {@link ConfigReceiver}) fetches
 * a newer version through its {@link ConfigLoadTask} when the one held has expired.
 */
public final class ConfigManager {

    public static final ConfigManager INSTANCE = new ConfigManager();

    /** Folder under the app's files dir where the configs are saved. */
    static final String CONFIG_DIR = "config";

    private final Map<ConfigKey, ConfigCache> caches = new EnumMap<>(ConfigKey.class);
    private final Map<ConfigKey, InsertDataLoader> loaders = new EnumMap<>(ConfigKey.class);

    private ConfigManager() {
    }

    /** Reads each config if not read yet and fetches those that have expired. */
    public static void refresh() {
        for (ConfigKey key : ConfigKey.values()) {
            INSTANCE.loaderFor(key).load();
        }
    }

    /** The time slots of {@code key}'s config, read on first use. */
    public Iterator<PushTimeSlot> entriesFor(ConfigKey key) {
        Iterator<ConfigItem> items = cacheFor(key).getConfigIterator();
        List<PushTimeSlot> slots = new ArrayList<>();
        while (items.hasNext()) {
            slots.add(new PushTimeSlot(items.next()));
        }
        return slots.iterator();
    }

    public synchronized ConfigCache cacheFor(ConfigKey key) {
        ConfigCache cache = caches.get(key);
        if (cache == null) {
            cache = new ConfigCache(key, this);
            caches.put(key, cache);
            cache.init();
        }
        return cache;
    }

    private synchronized InsertDataLoader loaderFor(ConfigKey key) {
        InsertDataLoader loader = loaders.get(key);
        if (loader == null) {
            loader = new ConfigLoadTask(key.name(), cacheFor(key));
            loaders.put(key, loader);
        }
        return loader;
    }

    /** File name of {@code key}'s saved config. */
    public String getLabel(ConfigKey key) {
        return "config_" + key.name().toLowerCase() + ".json";
    }

    /** The config built into the app for {@code key}, a JSON array. */
    public String getSource(ConfigKey key) {
        String source = TimeSlotCatalog.INSTANCE.getTimeSlots(key);
        return source == null || source.trim().isEmpty() ? "[]" : source;
    }

    /** Version of the config built into the app for {@code key}. */
    public long getInterval(ConfigKey key) {
        return TimeSlotCatalog.INSTANCE.getSlotLength(key);
    }

    /** Folder the configs are saved in. */
    public String getConfigPath() {
        Context context = LauncherApp.getAppContext();
        return new File(context.getFilesDir(), CONFIG_DIR).getAbsolutePath();
    }
}
