package app.render.scene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class AppConfigStoreTest {
    /** A downloaded theme applied by name is read on the theme thread and becomes the current theme with its config. */
    @Test
    public void appliedThemeBecomesCurrentWithItsConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getFilesDir(), "themes/com.example.ocean");
        folder.mkdirs();
        try (FileWriter out = new FileWriter(new File(folder, AppConfigStore.THEME_CONFIG_FILE))) {
            out.write("{\"name\":\"Ocean\"}");
        }
        AppConfigStore store = AppConfigStore.getInstance();

        store.applyTheme("com.example.ocean", 1, true);
        shadowOf(MainHandler.getHandler(6).getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("com.example.ocean", store.getCurrentTheme());
        assertEquals("Ocean", store.getThemeName());
    }
}
