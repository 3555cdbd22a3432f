package app.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSecurityActivityTest {
    /** Offline the cloud scan fails; once the scan time has run out the threat result page opens and the scan page closes;
     * back on the result page closes it. */
    @Test
    public void offlineScanEndsOnTheResultPage() throws Exception {
        // The cached scan list's key is a hidden string (""), which other stores' keys share: start with none.
        app.mmkv.MmkvStore.INSTANCE.putString("", "");
        Activity host = Robolectric.setupActivity(Activity.class);
        AppSecurityActivity.Companion.start(host, 2);
        Intent started = shadowOf(host).getNextStartedActivity();
        AppSecurityActivity page = Robolectric.buildActivity(AppSecurityActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(page.isFinishing());
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(ThreatResultActivity.class.getName(), result.getComponent().getClassName());
        ThreatResultActivity shown = Robolectric.buildActivity(ThreatResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isFinishing());
        shown.onBackPressed();
        assertTrue(shown.isFinishing());
    }
}
