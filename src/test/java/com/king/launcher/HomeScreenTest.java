package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.sys.gl.view.GLView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final String HIDDEN = StringDecoder.decode(new byte[]{});

    /** The home screen shows a page, the dock and the page dots, and an installed app's icon starts the app. */
    @Test
    public void installedAppIconOnTheHomeScreenStartsTheApp() throws Exception {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        installLaunchable(game, "Game");
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        waitForModel();

        assertEquals(1, home.getWorkspace().getChildCount());
        assertTrue(home.getWorkspace().getChildAt(0) instanceof AnchorView);
        assertSame(home.getDock(), home.getHotseat().getParent());
        assertNotNull(home.getPageIndicator().getParent());
        AppInfo2 app = DesktopManager.getInstance().getModel().findApp(game.getPackageName(), game.getClassName());
        assertEquals("Game", app.label.toString());
        assertTrue(DesktopManager.getInstance().getReceiver().isReady());

        // The icon's own view (AppItemView) parses a hidden colour string; a plain view carries the item as it does.
        GLView icon = new GLView(home);
        icon.setTag(new ShortcutInfo(app));
        icon.setOnClickListener(home);
        icon.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(game, started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** Pressing home while the home screen shows another page brings its default page back. */
    @Test
    public void homeIntentShowsTheDefaultPage() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        WorkspaceHelper pages = home.getWorkspace();
        // the user is on a second page
        pages.insertScreen(1L);
        pages.setCurrentScreen(1);
        assertEquals(1, pages.getCurrentPage());

        ProgramHost.shown.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        shadowOf(Looper.getMainLooper()).idle();

        // the pages slide there frame by frame on the clock, which the test holds still
        assertEquals(pages.getDefaultPage(), pages.getNextPage());
    }

    /** The home screen closes: its badge sources are stopped and it is no longer the desktop's activity. */
    @Test
    public void homeScreenClosesWithoutAThrow() throws Exception {
        // a new process has no badge manager yet; an earlier start in this JVM left one bound to its own Application
        Field badges = app.badge.ModuleManager.class.getDeclaredField("instance");
        badges.setAccessible(true);
        badges.set(null, null);
        ProgramHost.start();

        ProgramHost.shown.pause().stop().destroy();

        assertNull(app.badge.ModuleManager.getInstance().findObserver(app.badge.BadgeType.BADGE_COUNT));
        assertNull(DesktopManager.getInstance().getActivity());
    }

    static void installLaunchable(ComponentName component, String label) throws Exception {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = component.getPackageName();
        info.activityInfo.name = component.getClassName();
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = component.getPackageName();
        info.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        // the launch intent's action and category are hidden strings (AppInfo2.initIntent): the app takes them
        IntentFilter launch = new IntentFilter(HIDDEN);
        launch.addCategory(HIDDEN);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, launch);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /** Lets the model's worker thread finish what the start gave it, then the main thread. */
    static void waitForModel() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        HostContainer.post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
