package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Only the broadcaster's own action with a known state moves the foreground and visible counts. */
@RunWith(RobolectricTestRunner.class)
public class StateFilterTest {
    @Test
    public void otherActionsAndUnknownStatesLeaveTheCountsAlone() {
        Context context = RuntimeEnvironment.getApplication();
        int foreground = AppStateReceiver.Companion.getForegroundCount();
        int visible = AppStateReceiver.Companion.getVisibleCount();

        new AppStateReceiver().onReceive(context, new Intent("other.action").putExtra("", 2));
        new AppStateReceiver().onReceive(context, null);
        AppStateBroadcaster sender = AppStateReceiver.Companion.getSender();
        sender.sendStateChange(context, 0);
        sender.sendStateChange(context, 5);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(foreground, AppStateReceiver.Companion.getForegroundCount());
        assertEquals(visible, AppStateReceiver.Companion.getVisibleCount());
    }
}
