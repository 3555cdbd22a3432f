package app.launcher.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.prefs.SettingsManager;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The panel's category bar when the panel resumes (the layout mode picks the tab: 100 outside compact mode) and when
 * it reports its state (the tab's place, 1-based, only if it changed since the panel was opened).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabRulesTest {
    private static boolean marked(GLView tab) {
        return tab.findViewById(R.id.uf).getVisibility() == GLView.VISIBLE;
    }

    @Test
    public void resumedBarFollowsTheModeAndReportsOnlyAChangedTab() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        int kept = SettingsManager.getInstance().getCategoryTabId();
        SettingsManager.getInstance().setCategoryTabId(80);
        CategoryTabView bar = new CategoryTabView(home, null);
        GLLinearLayout row = new GLLinearLayout(home, null);
        row.setId(R.id.rt);
        bar.addView(row);
        bar.onFinishInflate();
        GLView tab80 = row.getChildAt(0), tab20 = row.getChildAt(1), tab100 = row.getChildAt(2);
        assertEquals(100, tab100.getTag());

        bar.updateSelection(); // not in compact mode: tab 100
        assertTrue(marked(tab100));
        assertFalse(marked(tab80));

        bar.saveSelection();
        tab20.performClick();
        assertEquals("2", bar.getSelectedIndex());
        bar.saveSelection();
        assertFalse(List.of("1", "2", "3").contains(bar.getSelectedIndex()));
        SettingsManager.getInstance().setCategoryTabId(kept);
    }
}
