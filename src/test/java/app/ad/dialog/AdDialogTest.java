package app.ad.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.data.CacheEntry;
import app.cache.data.InfoType;
import app.settings.prefs.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
    /**
     * The ad dialog of an info entry opens; closed with back, it asks the interstitial entries for an ad, and as the
     * ad SDKs answer offline none is ready: the dialog goes, and no ad is recorded as shown.
     */
    @Test
    public void closedDialogFindsNoAdOffline() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CacheEntry entry = new CacheEntry();
        entry.setType(InfoType.first.getCode());
        long before = AdDialog.getLastActionTime();

        AdDialog dialog = new AdDialog(screen, entry, 1);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotEquals(before, AdDialog.getLastActionTime());
        assertFalse(EntryManager.getInstance().isReady());
        assertNull(SettingsManager.getInstance().getStoredScreen());
    }
}
