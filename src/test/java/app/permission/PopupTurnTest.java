package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.guide.ui.GuideActivity;
import app.ripple.TextHelper;

import com.king.launcher.LauncherStarter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupTurnTest {
    /**
     * One pop-up at a time: while the default-launcher dialog (1003) holds the screen the icon guide (1004) waits;
     * once the dialog is dismissed the waiting guide gets its turn and opens.
     */
    @Test
    public void waitingGuideOpensOnceTheDialogIsDismissed() throws Exception {
        Activity home = LauncherStarter.start();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the start opened is not this test's concern
        }

        assertTrue(TextHelper.INSTANCE.show(home, 25, itemId -> { }));
        GuideActivity.launch(home, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());

        TextHelper.INSTANCE.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The controller is one per process: free the screen for the tests after this one. */
    @After
    public void freeTheScreen() {
        PermissionController.getInstance(RuntimeEnvironment.getApplication()).cancel(1004);
        PermissionController.getInstance(RuntimeEnvironment.getApplication()).cancel(1003);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
