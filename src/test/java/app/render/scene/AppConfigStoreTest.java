package app.render.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppConfigStoreTest {
    /** Applying a downloaded theme by name loads its folder's theme.json on the theme thread and makes it current. */
    @Test
    public void applyThemeLoadsTheDownloadedThemeFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppConfigStore store = AppConfigStore.getInstance();
        File folder = new File(store.getThemeDir(app), "blue");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, AppConfigStore.THEME_CONFIG_FILE))) {
            out.write("{\"name\":\"Blue sky\"}".getBytes(StandardCharsets.UTF_8));
        }

        store.applyTheme("blue", 1, true);
        for (int round = 0; round < 2; round++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
        }

        assertEquals("blue", store.getCurrentTheme());
        assertEquals("Blue sky", store.getThemeName());
        assertFalse(store.isLocalTheme());
    }
}
