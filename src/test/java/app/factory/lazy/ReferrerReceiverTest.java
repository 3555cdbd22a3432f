package app.factory.lazy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;

import app.executor.BackgroundExecutor;
import app.settings.prefs.AnalyticsTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ReferrerReceiverTest {
    private static final String STORE = "com.android.vending";
    private static final ComponentName SERVICE =
            new ComponentName(STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");

    /** Once the Play Store's install-referrer service connects, the referrer click time is recorded. */
    @Test
    public void connectedReferrerServiceRecordsTheClickTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(SERVICE,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, new Binder());
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as on a device
        String key = StringDecoder.decode(new byte[]{});
        AnalyticsTracker.getInstance().trackEvent(key, 0L);

        ClientProvider.start(app, 1234L);
        shadowOf(Looper.getMainLooper()).idle();
        ThreadPoolExecutor pool = BackgroundExecutor.getInstance().getExecutor();
        pool.shutdown(); // lets the recorded work finish; the executor makes a new pool when next asked
        pool.awaitTermination(5, TimeUnit.SECONDS);

        assertEquals(1234L, AnalyticsTracker.getInstance().getLong(key, 0L));
    }
}
