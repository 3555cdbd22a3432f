package app.theme.preview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.settings.prefs.SettingsManager;

import com.king.launcher.LauncherStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ShortcutPromptTest {
    /** The home screen hears the launcher's refresh broadcast: a pending shortcut prompt is settled and its time kept. */
    @Test
    public void refreshBroadcastSettlesThePendingPrompt() throws Exception {
        LauncherStarter.start();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsManager settings = SettingsManager.getInstance();
        settings.setPromptPending(true);
        settings.setLastPromptTime(0L);

        // the action is a hidden string ("" here)
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(StringDecoder.decode(new byte[]{})));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(settings.isPromptPending());
        assertTrue(settings.getLastPromptTime() > 0L);
    }
}
