package app.startup.provider;

import static org.junit.Assert.assertTrue;

import app.sdk.init.SdkInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartupAltAppTest {
    /** The start-up provider of the second (":alt") process starts the SDK there, as the system creates it at process start. */
    @Test
    public void altStartUpProviderStartsTheSdk() {
        Robolectric.setupContentProvider(AppStartupAltApp.class, "com.launcher.light.theme3d.startup.alt");

        assertTrue(SdkInitializer.isSecondaryReady());
    }
}
