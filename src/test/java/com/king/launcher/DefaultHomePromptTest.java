package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import app.ripple.DefaultLauncherPrompt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultHomePromptTest {
    /** The home screen asks for the home role (Android 10+), and the chooser's answer comes back in its intent. */
    @Test
    public void homeScreenAsksForTheHomeRoleAndReadsTheAnswer() throws Exception {
        Activity shown = ProgramHost.start();
        LauncherActivity2 home = (LauncherActivity2) shown;
        otherHomeAppIsDefault(home);

        assertTrue(DefaultLauncherPrompt.showDefaultPrompt(home, 5));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("app.ripple.RoleRequestActivity", started.getComponent().getClassName());
        assertTrue(DefaultLauncherPrompt.sPending);

        home.onNewIntent(new Intent(home, LauncherActivity2.class).putExtra(DefaultLauncherPrompt.EXTRA_STEP, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, DefaultLauncherPrompt.state);
        assertFalse(DefaultLauncherPrompt.sPending);
    }

    private static void otherHomeAppIsDefault(Activity activity) {
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "com.example.home";
        other.activityInfo.name = "com.example.home.Home";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), other);
    }
}
