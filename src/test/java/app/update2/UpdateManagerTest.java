package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import app.settings.prefs.AnalyticsTracker;
import app.ui.HomeActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    /** The settings hub's update row shows the offered update's dialog (its button downloads it), only once a day; then it opens the store. */
    @Test
    public void updateRowShowsTheOfferedUpdateAtMostOnceADay() {
        String offer = "{\"versionCode\":99999999,\"url\":\"https://example.invalid/app.apk\",\"limit\":100,"
                + "\"title\":\"New\",\"text\":\"Faster\",\"button\":\"Update\"}";
        // the offer's config key is hidden (decodes to "")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap(StringDecoder.decode(new byte[]{}), (Object) offer));
        AnalyticsTracker.getInstance().setLastCheckTime(0L);
        try {
            HomeActivity hub = Robolectric.buildActivity(HomeActivity.class).setup().get();

            hub.findViewById(R.id.awq).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PromoDialog);
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.al8).performClick();
            assertFalse(dialog.isShowing());
            DownloadManager downloads = (DownloadManager) hub.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(downloads).getRequestCount());

            hub.findViewById(R.id.awq).performClick();
            assertSame(dialog, ShadowDialog.getLatestDialog());
            Intent store = shadowOf(hub).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(null);
        }
    }
}
