package app.render.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppConfigStoreTest {
    private static void runThemeThread() {
        shadowOf(MainHandler.getHandler(6).getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Applying a downloaded theme whose folder is missing keeps the current theme and frees the store; a theme
     * folder with its config then becomes the current theme, its config read.
     */
    @Test
    public void downloadedThemeFolderBecomesCurrentAndAMissingOneIsIgnored() throws Exception {
        AppConfigStore store = AppConfigStore.getInstance();
        String before = store.getCurrentTheme();

        store.applyTheme("gone_theme", 1, true);
        runThemeThread();
        assertEquals(before, store.getCurrentTheme());

        // the folder a DIY/downloaded theme is unpacked to (its name parts are hidden strings, "" here), under the
        // store's own context (the singleton may keep the Application of an earlier test in this JVM)
        File folder = new File(store.getThemeDir(store.getContext()), "neon");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, AppConfigStore.THEME_CONFIG_FILE))) {
            out.write("{\"name\":\"Neon\"}".getBytes(StandardCharsets.UTF_8));
        }
        store.applyTheme("neon", 1, true);
        runThemeThread();
        assertEquals("neon", store.getCurrentTheme());
        assertEquals("Neon", store.getThemeName());
    }
}
