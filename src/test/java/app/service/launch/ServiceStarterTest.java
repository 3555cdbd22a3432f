package app.service.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.king.launcher.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A service start the system refuses in the background is relayed through the foreground keep-alive service;
 * any other failure is not. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStarterTest {
    private static class RefusingContext extends ContextWrapper {
        final RuntimeException refusal;
        final List<Intent> foreground = new ArrayList<>();

        RefusingContext(RuntimeException refusal) {
            super(RuntimeEnvironment.getApplication());
            this.refusal = refusal;
        }

        @Override
        public ComponentName startService(Intent service) {
            throw refusal;
        }

        @Override
        public ComponentName startForegroundService(Intent service) {
            foreground.add(service);
            return service.getComponent();
        }
    }

    @Test
    public void onlyABackgroundRefusalIsRelayedThroughTheKeepAliveService() {
        Intent target = new Intent(RuntimeEnvironment.getApplication(), SyncService.class);

        RefusingContext background = new RefusingContext(new IllegalStateException("not allowed to start service"));
        ServiceStarter.startSafely(background, target);
        assertEquals(1, background.foreground.size());
        Intent relay = background.foreground.get(0);
        assertEquals(KeepAliveService.class.getName(), relay.getComponent().getClassName());
        Intent carried = relay.getParcelableExtra(ServiceStarter.EXTRA_INTENT);
        assertEquals(target.getComponent(), carried.getComponent());

        RefusingContext denied = new RefusingContext(new SecurityException("not exported"));
        ServiceStarter.startSafely(denied, target);
        assertEquals(0, denied.foreground.size());
    }

    /** The relay stops itself once its queue goes idle after handing on the intent. */
    @Test
    public void theRelayStopsWhenItsQueueIsIdle() {
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class).create().get();
        service.onStartCommand(new Intent().putExtra(ServiceStarter.EXTRA_INTENT,
                new Intent(RuntimeEnvironment.getApplication(), SyncService.class)), 0, 1);
        assertFalse(shadowOf(service).isStoppedBySelf());
        idleAfterAMessage();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static void idleAfterAMessage() {
        new Handler(Looper.getMainLooper()).post(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
