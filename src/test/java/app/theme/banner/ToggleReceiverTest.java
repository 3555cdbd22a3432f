package app.theme.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ToggleReceiverTest {
    private static final String HIDDEN = StringDecoder.decode(new byte[]{});

    /** The toggle broadcast switches the theme banner's state on and off. */
    @Test
    public void broadcastSwitchesTheBannerState() {
        Application app = RuntimeEnvironment.getApplication();

        send(app, true);
        assertTrue(ConfigState.getInstance().isEnabled());

        send(app, false);
        assertFalse(ConfigState.getInstance().isEnabled());
    }

    private static void send(Application app, boolean on) {
        app.sendBroadcast(new Intent(HIDDEN).setClass(app, ToggleReceiver.class).putExtra(HIDDEN, on));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
