package app.stats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OfflineReportTest {
    private static final String JSON = "[{\"event\":\"offline_open\",\"count\":1}]";

    /** Offline a submitted report is only cached, not sent; each half-hour retry finds no network and waits again. */
    @Test
    public void offlineReportIsKeptAndRetriedEveryHalfHour() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        ReportUploader uploader = ReportUploader.getInstance();
        DeviceInfo report = new DeviceInfo();
        report.setJson(JSON);

        uploader.submit(report, false);
        idleAll();
        assertTrue(new File(uploader.getCacheDirectory(), uploader.hashFileName(JSON)).isFile());
        assertFalse(uploader.mIsReporting);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        idleAll();
        assertFalse(uploader.mIsReporting);
        assertTrue(uploader.handler.hasMessages(ReportUploader.MSG_REPORT));
    }

    @After
    public void leaveNothingBehind() {
        ReportUploader uploader = ReportUploader.getInstance();
        uploader.handler.removeMessages(ReportUploader.MSG_REPORT);
        new File(uploader.getCacheDirectory(), uploader.hashFileName(JSON)).delete();
    }

    private static void idleAll() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
    }
}
