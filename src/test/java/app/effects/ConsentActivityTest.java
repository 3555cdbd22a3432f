package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentActivityTest {
    @Test
    public void agreeingAnswersOk() {
        ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        activity.findViewById(R.id.li).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
