package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DropDeleteZoneTest {

    @After
    public void endSelection() {
        ItemSource.getInstance().setActiveSession(ItemSource.getInstance().getDefaultSession());
    }

    /**
     * An icon of a folder open over the desktop goes to the delete zone of the drop bar: dragged, the drag stops
     * where the drag controller looks up the input method service by a hidden name; selected and dropped on the
     * zone from the bar, it asks to confirm and then leaves the folder and the desktop.
     */
    @Test
    public void iconDroppedOnTheDeleteZoneLeavesTheDesktop() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        DropDeleteZone zone = (DropDeleteZone) home.dropTargetBar.findViewById(R.id.ahz);
        assertNotNull(zone);

        FolderItem folder = new FolderItem();
        ShortcutInfo icon = new ShortcutInfo();
        icon.label = "Game";
        folder.add(icon);
        GridModel grid = new GridModel(home);
        grid.bind(folder);
        home.getWorkspace().setOpenGrid(grid);
        GLView iconView = new GLView(home);
        iconView.setTag(icon);
        iconView.layout(0, 0, 48, 48);
        grid.getAnchor().addViewToGrid(iconView, -1, 0, new GridLayoutParams(0, 0, 1, 1), true);

        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> home.getWorkspace().startDrag(iconView, grid, 0));
        assertTrue(stop.getMessage().contains("inputMethodManager"));
        assertFalse(home.getDragController().isDragging());

        ItemSource.getInstance().setMode(2);
        ItemSource.getInstance().getActiveSession().add(new ViewEntry(icon, iconView, grid.getAnchor(), null), grid);
        zone.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(folder.getContents().contains(icon));

        findText(confirm.getWindow().getDecorView(), home.getString(R.string.je)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(folder.getContents().contains(icon));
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
