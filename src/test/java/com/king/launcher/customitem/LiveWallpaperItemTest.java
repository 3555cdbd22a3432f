package com.king.launcher.customitem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.sys.gl.view.GLView;

import app.effects.ConsentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperItemTest {
    /** The desktop's live-wallpaper item, tapped, asks the user's consent first (the consent screen, for result 16). */
    @Test
    public void tappedLiveWallpaperItemOpensTheConsentScreenForResult() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // what the start itself opened
        }
        CustomShortcutInfo item = CustomShorcutFactory.create(home,
                LiveWallpaperShortcutInfo.class.getSimpleName(), DesktopManager.getInstance().getPrefs());
        // The item's own icon view needs a hidden colour string; a plain view carries the item as the icon does.
        GLView view = new GLView(home);
        view.setTag(item);
        view.setOnClickListener(home);

        view.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ConsentActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(16, asked.requestCode);
    }
}
