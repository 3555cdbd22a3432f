package app.ripple;

import static org.junit.Assert.assertEquals;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatePromptActivityTest {
    /** The default-home guide opens with its three steps (no "high" ROM) and the two steps of the other way. */
    @Test
    public void guideListsItsSteps() {
        RatePromptActivity activity = Robolectric.buildActivity(RatePromptActivity.class).setup().get();

        assertEquals(3, ((StepsView) activity.findViewById(R.id.pu)).getList().size());
        assertEquals(2, ((StepsView) activity.findViewById(R.id.pv)).getList().size());
        assertEquals(activity.getString(R.string.p2), ((StepsView) activity.findViewById(R.id.pu)).getList().get(0).getContent());
    }
}
