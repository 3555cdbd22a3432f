package app.effects;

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

/** The prompt's other show rules: it needs a link from the intent, a live home screen, no prompt already up,
 * and each link is shown once. */
@RunWith(RobolectricTestRunner.class)
public class PromptShowRulesTest {
    private static void longAgo() {
        SettingsManager.getInstance().setLastPromptTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3));
    }

    @Test
    public void noLinkOrAClosingHomeScreenShowsNothing() {
        LauncherActivity2 home = Robolectric.buildActivity(LauncherActivity2.class).setup().get();
        PromptDialogManager manager = PromptDialogManager.getInstance();
        manager.hide();
        longAgo();
        Dialog before = ShadowDialog.getLatestDialog();

        manager.readIntent(new Intent());
        manager.showPrompt(home);
        manager.readIntent(null);
        manager.showPrompt(home);
        assertSame(before, ShadowDialog.getLatestDialog());

        manager.readIntent(new Intent().putExtra(PromptDialogManager.EXTRA_URL, home.getPackageName()));
        home.finish();
        manager.showPrompt(home);
        assertSame(before, ShadowDialog.getLatestDialog());
        manager.hide();
    }

    @Test
    public void aLinkIsShownOnceAndAShownPromptIsNotReplaced() {
        LauncherActivity2 home = Robolectric.buildActivity(LauncherActivity2.class).setup().get();
        PromptDialogManager manager = PromptDialogManager.getInstance();
        Intent intent = new Intent().putExtra(PromptDialogManager.EXTRA_URL, home.getPackageName());
        longAgo();
        manager.readIntent(intent);
        manager.showPrompt(home);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof AppPromptDialog && first.isShowing());
        first.dismiss();
        longAgo();
        manager.showPrompt(home);
        assertSame(first, ShadowDialog.getLatestDialog());

        manager.readIntent(intent);
        manager.showPrompt(home);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        longAgo();
        manager.readIntent(intent);
        manager.showPrompt(home);
        assertSame(second, ShadowDialog.getLatestDialog());
        assertTrue(second.isShowing());
        manager.hide();
    }
}
