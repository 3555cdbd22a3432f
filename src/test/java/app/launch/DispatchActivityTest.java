package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import app.notification.NotificationShower;
import com.king.launcher.LauncherStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DispatchActivityTest {
    /**
     * A tapped notification opens the router; a new user gets no splash ad (its timing settings are not ready),
     * so the click goes straight to its target (hidden action names are all "": the first, the theme store) and the router closes.
     */
    @Test
    public void notificationClickGoesStraightToItsTargetWithoutSplashAd() throws Exception {
        Activity home = LauncherStarter.start();
        PendingIntent click = NotificationShower.INSTANCE.createExtrasIntent(home, false, "", "", 0, 1, "",
                Collections.emptyMap());
        Intent intent = shadowOf(click).getSavedIntent();
        assertEquals(DispatchActivity.class.getName(), intent.getComponent().getClassName());

        DispatchActivity router = Robolectric.buildActivity(DispatchActivity.class, intent).setup().get();

        assertTrue(router.isFinishing());
        assertEquals("app.theme.preview.AdLauncher2",
                shadowOf(router).getNextStartedActivity().getComponent().getClassName());
    }
}
