package app.startup.provider;

import static org.junit.Assert.assertTrue;

import app.sdk.init.SdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartupAppTest {
    @Test
    public void startUpProviderStartsTheSdk() {
        Robolectric.setupContentProvider(AppStartupApp.class, "com.launcher.light.theme3d.startup");

        assertTrue(SdkInitializer.isPrimaryReady());
    }
}
