package app.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStateReceiverTest {
    @Test
    public void broadcastStatesAreCountedByTheManifestReceiver() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppStateBroadcaster sender = AppStateReceiver.Companion.getSender();
        boolean wasForeground = sender.isForeground();

        sender.sendStateChange(context, 2);
        sender.sendStateChange(context, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sender.isForeground());
        assertTrue(sender.isVisible());

        sender.sendStateChange(context, 3);
        sender.sendStateChange(context, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sender.isVisible());
        assertTrue(sender.isForeground() == wasForeground);
    }
}
