package app.effects;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import app.settings.prefs.SettingsManager;

import com.king.launcher.LauncherActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PromptDialogManagerTest {
    @Test
    public void promptShowsOnTheHomeScreenAtMostOnceInTwoDays() {
        LauncherActivity2 home = Robolectric.buildActivity(LauncherActivity2.class).setup().get();
        PromptDialogManager manager = PromptDialogManager.getInstance();
        Intent intent = new Intent().putExtra(PromptDialogManager.EXTRA_URL, home.getPackageName());
        long justOverTwoDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2) - TimeUnit.MINUTES.toMillis(1);
        SettingsManager.getInstance().setLastPromptTime(justOverTwoDaysAgo);

        manager.readIntent(intent);
        manager.showPrompt(home);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof AppPromptDialog);
        assertTrue(first.isShowing());
        manager.hide();

        manager.readIntent(intent);
        manager.showPrompt(home);
        assertSame(first, ShadowDialog.getLatestDialog());

        SettingsManager.getInstance().setLastPromptTime(justOverTwoDaysAgo);
        manager.showPrompt(home);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
