package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import app.factory.lazy.PurchaseEventReceiver;
import app.leak.heap.HeapDump;
import app.perf.monitor.HeapAnalyzer;
import app.perf.monitor.LeakWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import tasks.dispatch.queue.TaskDispatcher;

/** The Application's own start work. The Application is made, as the manifest names it, when the test asks for it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LauncherAppTest {

    /** On a device with the Play Store, the start binds the install-referrer client and listens for purchases. */
    @Test
    public void startBeginsInstallAttribution() throws Exception {
        CountDownLatch startWork = holdStartWork();
        Application app = RuntimeEnvironment.getApplication();
        installPlayStore(app);
        startWork.countDown();
        idleStartWork();

        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof PurchaseEventReceiver));
        shadowOf(Looper.getMainLooper()).idle(); // the client connects; its listener ends the connection
    }

    /** An activity that is destroyed but still held is reported by the leak watcher when its check comes round. */
    @Test
    public void destroyedActivityIsHandedToTheLeakWatcher() throws Exception {
        RuntimeEnvironment.getApplication();
        List<Boolean> leaks = new ArrayList<>();
        LeakWatcher.getInstance().setRealLeakCallback(new HeapAnalyzer() {
            @Override
            public boolean checkIfDumpHeapFile(boolean leaked) {
                leaks.add(leaked);
                return false;
            }

            @Override
            public void onAnalyzer(HeapDump heapDump, boolean leaked, long dumpTime) {
            }
        });
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().destroy().get();
            new Handler(Looper.getMainLooper()).post(() -> { }); // the main thread turns and then waits: idle
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().getName().equals("LeakWatcher")) {
                    shadowOf(looper).idle();
                }
            }

            assertEquals(List.of(true), leaks);
            assertTrue(activity.isDestroyed());
        } finally {
            LeakWatcher.getInstance().setRealLeakCallback(null);
        }
    }

    /**
     * Holds the Application's start-up queue until the latch is counted down: a test that asks for the Application
     * after this call can set the device up before the start work runs.
     */
    public static CountDownLatch holdStartWork() {
        CountDownLatch release = new CountDownLatch(1);
        TaskDispatcher.getInstance().post(result -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, 0);
        return release;
    }

    /** Waits until the start-up queue has run what it holds. */
    public static void idleStartWork() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("TaskDispatcher")) {
                shadowOf(looper).idle();
            }
        }
    }

    /** Installs the Play Store with its install-referrer service, as on a device that has it. */
    public static void installPlayStore(Application app) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as on a device
    }
}
