package app.launcher.panel;

import static org.junit.Assert.assertEquals;

import app.settings.prefs.SettingsManager;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabViewTest {
    /** The category bar has one 3D toggle per button animation; a tapped one is selected, marked and remembered. */
    @Test
    public void tappedCategoryToggleIsSelectedAndKept() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        SettingsManager.getInstance().setCategoryTabId(80);
        CategoryTabView bar = new CategoryTabView(home, null);
        GLLinearLayout row = new GLLinearLayout(home, null);
        row.setId(R.id.rt);
        bar.addView(row);
        bar.onFinishInflate();
        assertEquals(3, row.getChildCount());
        GLView first = row.getChildAt(0);
        GLView second = row.getChildAt(1);
        assertEquals(80, first.getTag());
        assertEquals(GLView.VISIBLE, first.findViewById(R.id.uf).getVisibility());

        second.performClick();
        assertEquals(20, SettingsManager.getInstance().getCategoryTabId());
        assertEquals(GLView.VISIBLE, second.findViewById(R.id.uf).getVisibility());
        assertEquals(GLView.INVISIBLE, first.findViewById(R.id.uf).getVisibility());
    }
}
