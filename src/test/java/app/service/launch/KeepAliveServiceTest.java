package app.service.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.king.launcher.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {
    @Test
    public void relayGoesForegroundAndStartsTheTargetService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent target = new Intent(app, SyncService.class);
        Intent relay = new Intent(app, KeepAliveService.class).putExtra(ServiceStarter.EXTRA_INTENT, target);

        KeepAliveService service = Robolectric.buildService(KeepAliveService.class, relay).create().startCommand(0, 1).get();

        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(target.getComponent(), shadowOf(app).getNextStartedService().getComponent());
    }
}
