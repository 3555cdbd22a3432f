package app.ripple;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.king.launcher.LauncherStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The default-launcher guide, brought up again, closes only when the new intent carries its finish flag. */
@RunWith(RobolectricTestRunner.class)
public class GuideCloseFlagTest {
    @Test
    public void guideClosesOnlyOnItsFinishFlag() throws Exception {
        Activity home = LauncherStarter.start();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(home, MainActivity.class)).setup();

        screen.newIntent(new Intent(home, MainActivity.class));
        screen.newIntent(new Intent(home, MainActivity.class).putExtra(MainActivity.extraKey, MainActivity.finishValue + 1));
        assertFalse(screen.get().isFinishing());

        screen.newIntent(new Intent(home, MainActivity.class).putExtra(MainActivity.extraKey, MainActivity.finishValue));
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }
}
