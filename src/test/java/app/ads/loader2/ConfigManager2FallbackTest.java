package app.ads.loader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import app.theme.banner.ConfigState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigManager2FallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConfigManager2 config = ConfigManager2.getInstance();

    private ComponentName serveThemeSettings() {
        Intent intent = new Intent(app, ThemeSettingsService.class);
        IBinder binder = Robolectric.buildService(ThemeSettingsService.class, intent).create().get().onBind(intent);
        ComponentName component = new ComponentName(app, ThemeSettingsService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
        // a binder left by an earlier test in this JVM would belong to a service of another application instance
        config.preference = null;
        config.connected = false;
        return component;
    }

    @After
    public void leaveUnbound() {
        ConfigState.getInstance().setEnabled(false);
        config.preference = null;
        config.connected = false;
    }

    /**
     * The service is bound only while there is none; once it goes away every answer falls back (no theme, version -1,
     * an overlay assumed, support decided by the banner switch alone) and the next bind connects again.
     */
    @Test
    public void bindsOnceAndFallsBackWhenTheServiceGoesAway() throws Exception {
        ComponentName component = serveThemeSettings();
        config.bindService3();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(config.isConnected());
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        int binds = bound.size();
        config.bindService3();
        assertEquals(binds, shadowOf(app).getBoundServiceConnections().size());
        assertFalse(config.hasThemeOverlay());

        bound.get(binds - 1).onServiceDisconnected(component);
        assertFalse(config.isConnected());
        assertNull(config.getThemeName());
        assertEquals(-1, config.getThemeVersion());
        assertTrue(config.hasThemeOverlay());
        ConfigState.getInstance().setEnabled(true);
        assertTrue(config.isThemeSupported());
        ConfigState.getInstance().setEnabled(false);
        assertFalse(config.isThemeSupported());

        config.bindService3();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(binds + 1, shadowOf(app).getBoundServiceConnections().size());
        assertTrue(config.isConnected());
    }

    /** While bound, the banner switch on means themes are supported before the service is asked. */
    @Test
    public void switchOnMeansSupportedEvenWithNothingApplied() {
        serveThemeSettings();
        config.bindService3();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(config.isThemeSupported());
        ConfigState.getInstance().setEnabled(true);
        assertTrue(config.isThemeSupported());
    }
}
