package app.ads.loader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.king.launcher.theme.core.ThemePreferenceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeSettingsServiceTest {
    /** ConfigManager2 binds ThemeSettingsService and reads, then resets, the theme another client applied there. */
    @Test
    public void configManagerReadsThemeStateFromTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ThemeSettingsService.class);
        IBinder binder = Robolectric.buildService(ThemeSettingsService.class, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ThemeSettingsService.class), binder);

        ConfigManager2 config = ConfigManager2.getInstance();
        config.bindService3();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(config.isConnected());

        ThemePreferenceStub.asInterface(binder).applyTheme("com.example.theme", "blue");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.example.theme", config.getThemeName());
        assertTrue(config.isThemeSupported());

        config.resetTheme();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(config.getThemeName());
    }
}
