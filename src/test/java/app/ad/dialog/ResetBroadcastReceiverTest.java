package app.ad.dialog;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResetBroadcastReceiverTest {
    /** The reset broadcast (sent to the receiver declared in the manifest) starts the popup entries' round over. */
    @Test
    public void resetBroadcastStartsTheRoundOver() {
        EntryManager entries = EntryManager.getInstance();
        entries.started = true;
        entries.notified = true;

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(ResetBroadcastReceiver.actionName).setClass(app, ResetBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(entries.started);
        assertFalse(entries.notified);
    }
}
