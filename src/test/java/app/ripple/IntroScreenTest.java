package app.ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {
    /** The default-home intro (declared in the manifest; nothing in the tree starts it) shows its status and,
     *  from its start button, closes and asks for the home role half a second later. */
    @Test
    public void introShowsItsStatusAndStartAsksForTheHomeRole() throws Exception {
        Activity home = LauncherStarter.start();
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "com.example.home";
        other.activityInfo.name = "com.example.home.Home";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent(home, SplashActivity.class)).setup();
        SplashActivity intro = controller.get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.bc1).getVisibility()); // the device's main user gets the plain status

        intro.findViewById(R.id.lo).performClick();
        assertTrue(intro.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent asked = shadowOf((Application) home.getApplicationContext()).getNextStartedActivity();
        assertEquals("app.ripple.RoleRequestActivity", asked.getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
