package app.cache.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.settings.prefs.AnalyticsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class ConfigReceiverTest {
    /**
     * The refresh broadcast reads each config: a saved copy at least as new as the built-in one is used, else the
     * built-in config is taken and saved under its version.
     */
    @Test
    public void refreshReadsTheSavedConfigOrSavesTheBuiltInOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConfigManager manager = ConfigManager.INSTANCE;
        File saved = new File(manager.getConfigPath(), manager.getLabel(ConfigKey.SECONDARY));
        saved.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(saved)) {
            out.write("[{\"id\":7,\"type_id\":4001,\"st_time\":\"9\",\"end_time\":\"9:59\"}]");
        }
        AnalyticsTracker.preferences().putLong("last_version_SECONDARY", 5L);

        app.sendBroadcast(new Intent("").setClass(app, ConfigReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        File primary = new File(manager.getConfigPath(), manager.getLabel(ConfigKey.PRIMARY));
        for (int i = 0; i < 500 && !(ready(ConfigKey.SECONDARY) && primary.isFile()); i++) { // read on worker threads
            Thread.sleep(10);
        }

        assertEquals(5L, manager.cacheFor(ConfigKey.SECONDARY).getVersion());
        Iterator<PushTimeSlot> slots = manager.entriesFor(ConfigKey.SECONDARY);
        slots.next();
        assertTrue(!slots.hasNext());
        assertTrue(primary.isFile());
        assertEquals(manager.getInterval(ConfigKey.PRIMARY), manager.cacheFor(ConfigKey.PRIMARY).getVersion());
    }

    private static boolean ready(ConfigKey key) {
        return ConfigManager.INSTANCE.cacheFor(key).getState() == ConfigState.READY;
    }
}
