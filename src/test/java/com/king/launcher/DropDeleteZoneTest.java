package com.king.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DropDeleteZoneTest {

    @After
    public void endSelection() {
        ItemSource.getInstance().setActiveSession(ItemSource.getInstance().getDefaultSession());
    }

    /**
     * An app's icon on the page shown, selected and dropped on the drop bar's delete zone, asks to confirm and then
     * leaves the page. (A drag on the desktop stops where the drag controller looks up the input method service by a
     * hidden name, so the icon goes to the zone from the bar, selected; the icon's own view, AppItemView, parses a
     * hidden colour string, so a plain view carries the app's item, put on the page as the desktop puts its icons.)
     */
    @Test
    public void iconDroppedOnTheDeleteZoneLeavesThePageShown() throws Exception {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        HomeScreenTest.installLaunchable(game, "Game");
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        HomeScreenTest.waitForModel();
        ShortcutInfo item = new ShortcutInfo(DesktopManager.getInstance().getModel().findApp(game.getPackageName(),
                game.getClassName()));
        GLView icon = new GLView(home);
        icon.setTag(item);
        home.getWorkspace().addToContainer(icon, FolderItem.CONTAINER_DESKTOP, home.getWorkspace().getCurrentPage(),
                0, 0, 1, 1);
        assertSame(icon, home.getWorkspace().findViewWithTag(item));

        ItemSource.getInstance().setMode(2);
        ItemSource.getInstance().select(2, item, icon, home.getHotseat());
        DropDeleteZone zone = (DropDeleteZone) home.dropTargetBar.findViewById(R.id.ahz);
        zone.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertSame(icon, home.getWorkspace().findViewWithTag(item));

        findText(confirm.getWindow().getDecorView(), home.getString(R.string.je)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getWorkspace().findViewWithTag(item));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
