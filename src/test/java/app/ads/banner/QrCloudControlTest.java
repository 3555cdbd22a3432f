package app.ads.banner;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.history.model.ScanType;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class QrCloudControlTest {
    /** With no ad slot in the config, a scan shows no ad and its follow-up runs. */
    @Test
    public void anEmptySlotListSkipsTheAd() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean followed = new AtomicBoolean();
        new QrCloudControl(null).loadAd(screen, ScanType.QR_CODE, null, () -> {
            followed.set(true);
            return Unit.INSTANCE;
        });
        assertTrue(followed.get());
    }
}
