package app.ripple;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatePromptActivityTest {
    /** The default-home guide lists its three steps; its second button opens the home chooser tagged with the step. */
    @Test
    public void guideListsItsStepsAndOpensTheHomeChooser() {
        RatePromptActivity activity = Robolectric.buildActivity(RatePromptActivity.class).setup().get();

        StepsView steps = activity.findViewById(R.id.pu);
        assertEquals(3, steps.getList().size());

        activity.findViewById(R.id.axd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, chooser.getAction());
        assertEquals(activity.getStep(), chooser.getIntExtra(DefaultLauncherPrompt.EXTRA_STEP, -1));
    }
}
