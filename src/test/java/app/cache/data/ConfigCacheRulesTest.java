package app.cache.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.settings.prefs.AnalyticsTracker;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class ConfigCacheRulesTest {
    private static final String VERSION_KEY = "last_version_" + ConfigKey.SECONDARY.name();

    /**
     * The saved config is not used when it is older than the built-in one, nor when it cannot be read: then the
     * built-in config is taken under its own version and saved.
     */
    @Test
    public void anOlderOrUnreadableSavedConfigGivesWayToTheBuiltInOne() throws Exception {
        ConfigManager manager = ConfigManager.INSTANCE;
        long builtInVersion = manager.getInterval(ConfigKey.SECONDARY);
        int builtInCount = CachedItemParser.parse(new JSONArray(manager.getSource(ConfigKey.SECONDARY))).size();
        assertTrue(builtInCount > 1);

        ConfigCache older = load("[{\"id\":7,\"type_id\":4001,\"st_time\":\"9\",\"end_time\":\"9:59\"}]",
                builtInVersion - 1);
        assertEquals(builtInVersion, older.getVersion());
        assertEquals(builtInCount, count(older.getConfigIterator()));

        ConfigCache unreadable = load("not a config", builtInVersion + 3);
        assertEquals(builtInVersion, unreadable.getVersion());
        assertEquals(builtInCount, count(unreadable.getConfigIterator()));
    }

    private static ConfigCache load(String saved, long savedVersion) throws Exception {
        ConfigManager manager = ConfigManager.INSTANCE;
        File file = new File(manager.getConfigPath(), manager.getLabel(ConfigKey.SECONDARY));
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            out.write(saved);
        }
        AnalyticsTracker.preferences().putLong(VERSION_KEY, savedVersion);
        ConfigCache cache = new ConfigCache(ConfigKey.SECONDARY, manager);
        cache.init();
        long builtInVersion = manager.getInterval(ConfigKey.SECONDARY);
        // read and saved again on worker threads
        for (int i = 0; i < 500 && !(cache.getState() == ConfigState.READY
                && AnalyticsTracker.preferences().getLong(VERSION_KEY, 0L) == builtInVersion); i++) {
            Thread.sleep(10);
        }
        return cache;
    }

    private static int count(Iterator<ConfigItem> items) {
        int n = 0;
        for (; items.hasNext(); items.next()) {
            n++;
        }
        return n;
    }
}
