package app.push.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.push.DefaultPushItems;
import app.push.LauncherPushProvider;
import app.push.PushTaskA;
import app.push.PushTaskB;
import app.push.PushTaskC;
import app.startup.provider.AppStartupApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {
    /** The start-up provider starts the push dispatcher, which registers its five push sources under their types. */
    @Test
    public void startUpRegistersThePushSources() {
        Robolectric.setupContentProvider(AppStartupApp.class, "com.launcher.light.theme3d.startup");
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }

        TaskScheduler scheduler = TaskScheduler.getInstance();
        assertEquals(PushTaskA.class, scheduler.getTask(0).getClass());
        assertEquals(LauncherPushProvider.class, scheduler.getTask(1).getClass());
        assertEquals(PushTaskB.class, scheduler.getTask(2).getClass());
        assertEquals(PushTaskC.class, scheduler.getTask(3).getClass());
        assertEquals(DefaultPushItems.class, scheduler.getTask(4).getClass());
        assertNull(scheduler.getTask(5));
    }
}
