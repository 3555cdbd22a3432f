package app.ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The default-launcher guide shows its theme banner and holds back the home-app prompt while it is up; closed while
     * this app is still not the home app, it opens the system's way of choosing the home app again a second later.
     */
    @Test
    public void guideHoldsThePromptAndAsksAgainWhenClosed() throws Exception {
        Activity home = LauncherStarter.start();
        ResolveInfo other = new ResolveInfo(); // another home app is the default
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "com.example.home";
        other.activityInfo.name = "com.example.home.Home";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(home, MainActivity.class)).setup();
        MainActivity guide = screen.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(guide.getFragmentManager().findFragmentById(R.id.yb));
        assertFalse(DefaultLauncherPrompt.canShowPrompt());

        guide.finish();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RoleRequestActivity.class.getName(), next.getComponent().getClassName());
    }
}
