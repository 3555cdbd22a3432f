package app.factory.lazy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;

import app.executor.BackgroundExecutor;
import app.settings.prefs.AnalyticsTracker;

import com.king.launcher.LauncherAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReferrerReceiverTest {
    /** On a device with the Play Store, the start connects the install-referrer client, which records the click time. */
    @Test
    public void connectedReferrerServiceRecordsTheClickTime() throws Exception {
        CountDownLatch startWork = LauncherAppTest.holdStartWork();
        Application app = RuntimeEnvironment.getApplication();
        LauncherAppTest.installPlayStore(app);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"), new Binder());
        String key = StringDecoder.decode(new byte[]{});
        AnalyticsTracker.getInstance().trackEvent(key, 0L);
        long started = System.currentTimeMillis();

        startWork.countDown();
        LauncherAppTest.idleStartWork();
        shadowOf(Looper.getMainLooper()).idle();
        ThreadPoolExecutor pool = BackgroundExecutor.getInstance().getExecutor();
        pool.shutdown(); // lets the recorded work finish; the executor makes a new pool when next asked
        pool.awaitTermination(5, TimeUnit.SECONDS);

        assertTrue(AnalyticsTracker.getInstance().getLong(key, 0L) >= started);
    }
}
