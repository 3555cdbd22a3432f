package app.launcher.panel;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModeSelectorViewTest {
    /** The panel's strip shows only the modes outside the panel's own list; a tap selects it and tells the panel. */
    @Test
    public void tappedModeIsSelectedAndReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ModeSelectorView strip = new ModeSelectorView(context, null);
        GLLinearLayout row = new GLLinearLayout(context, null);
        row.setId(R.id.up);
        strip.addView(row);
        strip.onFinishInflate();
        LinkedHashMap<Integer, Integer> modes = new LinkedHashMap<>();
        modes.put(2, R.drawable.vq);
        modes.put(1, R.drawable.vq);
        modes.put(4, R.drawable.vq);
        List<int[]> heard = new ArrayList<>();

        strip.populateItems(modes, 0, (mode, index) -> heard.add(new int[]{mode, index}));
        assertEquals(2, row.getChildCount());
        strip.saveSelectedMode();
        row.getChildAt(0).performClick();
        row.getChildAt(1).performClick();

        assertEquals(2, heard.size());
        assertEquals(4, heard.get(1)[0]);
        assertEquals(1, heard.get(1)[1]);
        assertEquals(GLView.INVISIBLE, row.getChildAt(0).findViewById(R.id.aup).getVisibility());
        assertEquals(GLView.VISIBLE, row.getChildAt(1).findViewById(R.id.aup).getVisibility());
        assertEquals("2", strip.getSelectedText());
    }
}
