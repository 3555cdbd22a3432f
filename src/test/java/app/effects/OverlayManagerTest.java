package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.SeekBar;

import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverlayManagerTest {
    @Before
    public void resetManager() {
        ReflectionHelpers.setStaticField(OverlayManager.class, "instance", null);
    }

    /** The tuning panel sits on the home screen; a moved slider shows its value and is told to the listeners. */
    @Test
    public void sliderValueReachesListenersUntilDetached() throws Exception {
        LauncherActivity2 home = Robolectric.buildActivity(LauncherActivity2.class).setup().get();
        OverlayManager manager = OverlayManager.getInstance();
        List<int[]> heard = new ArrayList<>();

        manager.attach(home);
        manager.addListener((id, value) -> heard.add(new int[]{id, value}));
        SeekBar slider = home.findViewById(R.id.bf8);
        slider.setProgress(55);

        assertEquals("55", ((EditText) home.findViewById(R.id.bf1)).getText().toString());
        assertEquals(1, heard.size());
        assertEquals(R.id.bf8, heard.get(0)[0]);
        assertEquals(55, heard.get(0)[1]);

        manager.detach();
        assertNull(home.findViewById(R.id.bf8));
    }

    /** A panel taken off the home screen, as when the screen is made again, shows again on the next attach. */
    @Test
    public void aDetachedPanelShowsAgainOnAttach() {
        LauncherActivity2 home = Robolectric.buildActivity(LauncherActivity2.class).setup().get();
        OverlayManager manager = OverlayManager.getInstance();

        manager.attach(home);
        manager.detach();
        manager.attach(home);

        assertNotNull(home.findViewById(R.id.bf8));
    }
}
