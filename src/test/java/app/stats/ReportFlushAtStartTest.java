package app.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherAppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReportFlushAtStartTest {
    /**
     * After the start the pending reports are flushed (offline, the uploader waits for its half-hourly retry) and
     * the Application reads its configuration-dependent values again.
     */
    @Test
    public void startFlushesReportsAndRefreshes() {
        CountDownLatch startWork = LauncherAppTest.holdStartWork();
        Application app = RuntimeEnvironment.getApplication();
        int startIconSize = LauncherApp.getIconSize();
        ReportUploader.getInstance().handler.removeMessages(ReportUploader.MSG_REPORT);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.setQualifiers("xxhdpi");
        startWork.countDown();
        LauncherAppTest.idleStartWork();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }

        assertTrue(ReportUploader.getInstance().handler.hasMessages(ReportUploader.MSG_REPORT));
        assertNotEquals(startIconSize, LauncherApp.getIconSize());
        assertEquals(app.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size), LauncherApp.getIconSize());
    }

    @After
    public void leaveNothingBehind() {
        ReportUploader.getInstance().handler.removeMessages(ReportUploader.MSG_REPORT);
    }
}
