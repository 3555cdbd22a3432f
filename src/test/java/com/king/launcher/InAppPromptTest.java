package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.effects.PromptDialogManager;
import app.settings.prefs.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InAppPromptTest {
    /**
     * The home screen is brought up with a prompt's link: once the desktop is drawn, the start chain
     * (StartupRunnable4, then DeferredStartTask 11 s on) shows the in-app prompt.
     */
    @Test
    public void startChainShowsThePromptTheHomeScreenWasOpenedWith() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        SettingsManager.getInstance().setLastPromptTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3));
        home.onNewIntent(new Intent(home, LauncherActivity2.class)
                .putExtra(PromptDialogManager.EXTRA_URL, home.getPackageName()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("app.effects.AppPromptDialog", prompt.getClass().getName());
        assertTrue(prompt.isShowing());
        PromptDialogManager.getInstance().hide();
    }
}
