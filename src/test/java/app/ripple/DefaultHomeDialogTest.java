package app.ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.prefs.SettingsManager;
import com.launcher.light.theme3d.R;
import com.king.launcher.LauncherStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DefaultHomeDialogTest {
    /** The "set as default home" dialog (declared in the manifest; nothing in the tree starts it) shows a moment
     *  after its screen opens; accepting counts the prompt and closes the screen. */
    @Test
    public void acceptingCountsThePromptAndCloses() throws Exception {
        Activity home = LauncherStarter.start();
        int before = SettingsManager.getInstance().getPromptCount();
        ActivityController<DialogActivity> controller = Robolectric.buildActivity(DialogActivity.class,
                new Intent(home, DialogActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        button(dialog.getWindow().getDecorView(), controller.get().getString(R.string.a5t)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, SettingsManager.getInstance().getPromptCount());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    private static View button(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
